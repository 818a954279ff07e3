/*
 * Binds notice rows to a RecyclerView from an internal list. The screen either replaces this list
 * (first page) or extends it (later pages), and both calls redraw every row. Each row shows the
 * title, a formatted creation date when one exists and a file icon when the notice has a file
 * path. Row taps go to the registered Callback.
 */
package com.alritia.supervisor.ui.notice.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alritia.supervisor.data.api.response.NoticeListResponse
import com.alritia.supervisor.databinding.RowViewNoticeBinding
import com.alritia.supervisor.ui.base.BaseViewHolder
import com.alritia.supervisor.util.getDateWithServerTimeStamp
import com.alritia.supervisor.util.getUIStringTimeStampWithDate

class NoticeListAdapter constructor(
    private val data: MutableList<NoticeListResponse.NoticeDuty> = mutableListOf()
) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Null until setCallback is called, so any taps before then are ignored.
     */
    private var callback: Callback? = null

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return ViewHolder(RowViewNoticeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    internal fun setCallback(callback: Callback) {
        this.callback = callback
    }

    internal fun addDataToList(data: List<NoticeListResponse.NoticeDuty>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    internal fun addPageDataToList(data: List<NoticeListResponse.NoticeDuty>) {
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    interface Callback {
        fun onClickItem(notificationData: NoticeListResponse.NoticeDuty)
    }

    inner class ViewHolder constructor(private val binding: RowViewNoticeBinding) :
        BaseViewHolder(binding.root) {

        override fun clear() {
            binding.tvTitle.text = ""
            binding.tvDate.text = ""
        }

        override fun onBind(position: Int) {
            // Reads the list at bind time, so the row shows the current contents after a replace
            // or append.
            val notification = data[position]

            binding.tvTitle.text = notification.title.toString()

            // When createdAt is null, the date text is not set here.
            notification.createdAt?.let {
                binding.tvDate.text =
                    it.getDateWithServerTimeStamp()?.getUIStringTimeStampWithDate()
            }

            // For example, a notice with a non-null filePath shows the file icon; otherwise the
            // icon is removed from the layout.
            if (notification.filePath != null) binding.ivPdf.visibility = View.VISIBLE
            else binding.ivPdf.visibility = View.GONE

            // The listener is replaced on every bind, so a recycled row reports the notice it
            // currently shows.
            itemView.setOnClickListener {
                callback?.onClickItem(notification)
            }
        }
    }
}
