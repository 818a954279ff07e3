/*
 * Shows duties in a RecyclerView with the same row layout and binding as the other duty list, and
 * reports taps through onClickLateItem. addDataToList replaces the backing list and
 * addPagedDataToList adds rows after it. Both log the incoming size and redraw the whole list.
 * Each bind reads one Duty by position and fills the time, name, id line, address, topic and
 * status card. The card colour comes from the duty's colour string, or from the primary colour
 * when that string is null.
 */
package com.alritia.supervisor.ui.dutylist

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alritia.supervisor.R
import com.alritia.supervisor.data.api.response.DutyListResponse
import com.alritia.supervisor.databinding.RowViewDutyBinding
import com.alritia.supervisor.ui.base.BaseViewHolder
import com.alritia.supervisor.util.DateTimeUtils

class DutyListLateAdapter(
    private val data: MutableList<DutyListResponse.Duty> = mutableListOf()
) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Remains null until setCallback is called, and taps are ignored meanwhile.
     */
    private var callback: Callback? = null
    /**
     * Assigned when a holder is created, before any bind, and read for the id label.
     */
    private var context: Context? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(
            RowViewDutyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun getItemCount():Int {
        return data.size
    }

    @Suppress("DEPRECATION")
    inner class ViewHolder(private val binding: RowViewDutyBinding) : BaseViewHolder(binding.root) {

        override fun onBind(position: Int) {

            // position comes from onBindViewHolder and stays below getItemCount, the size of data.
            val todayDuty = data[position]
            with(binding) {

                // Stays empty when checkinAt is null. Otherwise the server time is reformatted for
                // the row.
                tvTime.text = todayDuty.checkinAt?.let {
                    DateTimeUtils.dateFormatServerToAppFormat4(it)
                }

                tvTitle.text = todayDuty.fullName

                // A null username shows as the word null after the label, because string templates
                // print null that way.
                tvId.text = "${context?.getString(R.string.bp_id)} ${todayDuty.username}"

                tvLocation.text = todayDuty.scheduleAddress

                tvDuty.text = todayDuty.topic

                tvStatus.text = todayDuty.statusText
                // Color.parseColor throws IllegalArgumentException on any string it cannot parse,
                // such as a name without a leading "#". When the colour is null, the card takes
                // the layout's colour.
                todayDuty.statusColor?.let {
                    cdStatus.setCardBackgroundColor(Color.parseColor(it))
                } ?: cdStatus.setCardBackgroundColor(ContextCompat.getColor(root.context, R.color.colorPrimary))

                // The lambda captures the duty of this bind, so a recycled holder does not report
                // its old item.
                setClickListener {
                    callback?.onClickLateItem(todayDuty)
                }
            }

        }

        /**
         * Clears the title, time, location and status texts. The id, topic and card colour stay as
         * they were.
         */
        override fun clear() {
            with(binding) {
                tvTitle.text = ""
                tvTime.text = ""
                tvLocation.text = ""
                tvStatus.text = ""
            }
        }

    }

        /**
         * Replaces any earlier callback, so only the latest one gets taps.
         */
        internal fun setCallback(callback: Callback) {
        this.callback = callback
    }

    /**
     * The log shows the incoming size before the list is replaced. An empty argument leaves no
     * rows.
     */
    internal fun addDataToList(data: MutableList<DutyListResponse.Duty>) {
        Log.d("DutyListLateAdapter addDataToList", data.size.toString())
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Adds to the end with no check for duplicates, so a page delivered twice appears twice.
     */
    internal fun addPagedDataToList(data: MutableList<DutyListResponse.Duty>) {
        Log.d("DutyListLateAdapter addPagedDataToList", data.size.toString())
        this.data.addAll(data)
        // Rebinds all rows, including those already shown.
        notifyDataSetChanged()
    }

    interface Callback {
        fun onClickLateItem(todayDuty: DutyListResponse.Duty)
    }

}
