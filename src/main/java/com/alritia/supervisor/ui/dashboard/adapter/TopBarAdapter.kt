/*
 * Shows dashboard duty cards, each with a label, an actual/total count, a progress bar and a
 * percentage, colored from hex strings in the data. addDataToList replaces the whole list and
 * redraws it. The context stored in onCreateViewHolder is needed by
 * NumberFormatUtils.replaceDigits for every number shown. Binding runs inside a try, so any
 * exception is only logged and leaves the card partly filled.
 */
package com.alritia.supervisor.ui.dashboard.adapter

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alritia.supervisor.data.api.response.DashboardCardResponse
import com.alritia.supervisor.databinding.RowViewTopBinding
import com.alritia.supervisor.ui.base.BaseViewHolder
import com.alritia.supervisor.util.NumberFormatUtils
import com.alritia.supervisor.util.extention.safeLet

class TopBarAdapter(private val data: MutableList<DashboardCardResponse.DutyData> = mutableListOf()) : RecyclerView.Adapter<BaseViewHolder>() {

    private var context: Context? = null
    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = RowViewTopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    internal fun addDataToList(data : List<DashboardCardResponse.DutyData>){
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: RowViewTopBinding) : BaseViewHolder(binding.root) {

        override fun clear() {
            binding.apply {
                tvDutyTitle.text = ""
                tvPercentile.text = ""
                tvProgress.text = ""
            }
        }

        override fun onBind(position: Int) {
        val mDetail = data[position]
        try {
            binding.apply {
                tvDutyTitle.text = mDetail.label
                mDetail.backgroundColor?.let {
                    cdProgress.setCardBackgroundColor(Color.parseColor(it))

                }
                mDetail.progressColor?.let {
                    progressBar.setIndicatorColor(Color.parseColor(it))
                }
                // With actual 3 and total 4 the text reads 3/4 after digit replacement. A null
                // side is appended by StringBuilder as the text "null".
                val stringBuilder =
                    StringBuilder().append(mDetail.actual?.toLong()?.let { NumberFormatUtils.replaceDigits(it, context!!) })
                        .append('/')
                        .append(mDetail.total?.toLong()?.let { NumberFormatUtils.replaceDigits(it, context!!) })
                tvPercentile.text = stringBuilder.toString()
                // A total of 0 shows 0%.
                safeLet(mDetail.actual?.toDouble(), mDetail.total?.toDouble()) { actual, total ->
                    val percent = if (total > 0) (actual / total) * 100 else 0.0
                    progressBar.progress = percent.toInt()
                    tvProgress.text = "${NumberFormatUtils.replaceDigits(percent.toLong(), context!!)}%"
                }

            }
        }catch (e : Exception){
            // Only the exception message is logged. Views set before the failure keep their new
            // values, and the rest keep whatever they held before.
            Log.d("top bar adapter", e.message.toString())
        }
        }
    }
}
