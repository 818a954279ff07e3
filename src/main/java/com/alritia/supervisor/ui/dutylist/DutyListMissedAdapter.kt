/*
 * Shows duties in RecyclerView rows, each row filled from the duty at its position and forwarding
 * taps to the Callback set through setCallback. The owning screen feeds rows with addDataToList to
 * replace the list or addPagedDataToList to append a further page, and both redraw every row. The
 * Context captured while creating rows supplies the localized ID label during binding.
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

/**
 * The backing list is owned and changed in place by the add methods; it starts empty unless one is
 * passed in.
 */
class DutyListMissedAdapter internal constructor(
    private val data: MutableList<DutyListResponse.Duty> = mutableListOf()
) : RecyclerView.Adapter<BaseViewHolder>() {

    interface Callback {

        fun onClickMissedItem(todayDuty: DutyListResponse.Duty)
    }

    /**
     * Set on each onCreateViewHolder call and read in onBind to build the ID label.
     */
    private var context: Context? = null
    private var callback: Callback? = null

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Binding is delegated to the holder, which reads the duty at this position itself.
        holder.onBind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = RowViewDutyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    internal fun setCallback(callback: Callback) {
        this.callback = callback
    }

    /**
     * Replaces the whole list, so a first page or refresh drops what was shown before.
     */
    internal fun addDataToList(data: List<DutyListResponse.Duty>) {
        Log.d("DutyListMissedAdapter addDataToList", data.size.toString())
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Appends after existing rows, e.g. 10 shown plus a page of 10 gives 20 rows.
     */
    internal fun addPagedDataToList(data: List<DutyListResponse.Duty>) {
        Log.d("DutyListMissedAdapter addPagedDataToList", data.size.toString())
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    inner class ViewHolder(
        private val binding: RowViewDutyBinding
    ) : BaseViewHolder(binding.root) {

        override fun clear() {
            binding.tvTitle.text = ""
            binding.tvTime.text = ""
            binding.tvLocation.text = ""
            binding.tvStatus.text = ""
        }

        override fun onBind(position: Int) {
            val duty = data[position]
            // The time text is empty when checkinAt is missing.
            binding.tvTime.text = duty.checkinAt?.let {
                DateTimeUtils.dateFormatServerToAppFormat4(it)
            }
            binding.tvTitle.text = duty.fullName
            binding.tvId.text = "${context?.getString(R.string.bp_id)} ${duty.username}"
            binding.tvLocation.text = duty.scheduleAddress
            binding.tvDuty.text = duty.topic
            binding.tvStatus.text = duty.statusText
            // The let block returns Unit, which is non-null, so the colorPrimary fallback runs
            // only when statusColor is null; otherwise the string (e.g. "#FF0000") is parsed by
            // Color.parseColor.
            duty.statusColor?.let { binding.cdStatus.setCardBackgroundColor(Color.parseColor(it)) }
                ?: binding.cdStatus.setCardBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.colorPrimary))
            // The lambda captures this row's duty, so a tap reports the item bound here.
            binding.setClickListener {
                callback?.onClickMissedItem(duty)
            }
        }
    }
}
