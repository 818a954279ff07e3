/*
 * Lists duties as cards in a RecyclerView and reports a tapped duty to a Callback. addDataToList
 * replaces the backing list for a fresh load, and addPagedDataToList appends the next page after
 * the rows already shown. Both then redraw the whole list. Each bind fills the card's time, name,
 * id line, address, topic and status from one Duty. It colours the status card from the server's
 * colour string, or with the primary colour when that string is null.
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

class DutyListAdapter(
    private val data: MutableList<DutyListResponse.Duty> = mutableListOf()
) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Null until setCallback runs; until then taps do nothing.
     */
    private var callback: Callback? = null
    /**
     * Captured in onCreateViewHolder and used only to resolve the id label.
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

            val todayDuty = data[position]
            with(binding) {

                // A null check-in time leaves the text empty. Otherwise DateTimeUtils turns the
                // server string into the display format.
                tvTime.text = todayDuty.checkinAt?.let {
                    DateTimeUtils.dateFormatServerToAppFormat4(it)
                }

                tvTitle.text = todayDuty.fullName

                // Label and username joined by one space. A null username prints as the text null.
                tvId.text = "${context?.getString(R.string.bp_id)} ${todayDuty.username}"

                tvLocation.text = todayDuty.scheduleAddress

                tvDuty.text = todayDuty.topic

                tvStatus.text = todayDuty.statusText
                // Color.parseColor takes forms like "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException on anything else. A null colour sets the layout's
                // colour.
                todayDuty.statusColor?.let {
                    cdStatus.setCardBackgroundColor(Color.parseColor(it))
                } ?: cdStatus.setCardBackgroundColor(ContextCompat.getColor(root.context, R.color.colorPrimary))

                // Set on each bind, so a reused holder reports the duty at its current position,
                // not one bound before.
                setClickListener {
                    callback?.onClickItem(todayDuty)
                }
            }

        }

        /**
         * Blanks four text fields only. The id, topic and card colour keep their last values.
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

    internal fun setCallback(callback: Callback) {
        this.callback = callback
    }

    /**
     * Replaces the list, so an empty page clears the screen.
     */
    internal fun addDataToList(data: MutableList<DutyListResponse.Duty>) {
        this.data.clear()
        this.data.addAll(data)
        Log.d("DutyListAdapter addDataToList", data.size.toString())
        notifyDataSetChanged()
    }

    /**
     * Appends without clearing, so passing a page that is already loaded shows its duties twice.
     */
    internal fun addPagedDataToList(data: MutableList<DutyListResponse.Duty>) {
        Log.d("DutyListAdapter addPagedDataToList", data.size.toString())
        this.data.addAll(data)
        // Redraws every row, not only the appended ones.
        notifyDataSetChanged()
    }

    interface Callback {
        fun onClickItem(todayDuty: DutyListResponse.Duty)
    }

}
