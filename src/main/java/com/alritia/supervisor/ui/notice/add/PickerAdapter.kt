package com.alritia.supervisor.ui.notice.add

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alritia.supervisor.databinding.RowViewItemBinding
import com.alritia.supervisor.ui.base.BaseViewHolder

/**
 * The rows of a notice picker: each entry's text in a row_view_item. A tapped row hands its entry
 * to onPick.
 */
class PickerAdapter<T>(
    private val textOf: (T) -> String?,
    private val onPick: (T) -> Unit
) : RecyclerView.Adapter<BaseViewHolder>() {

    private val data = mutableListOf<T>()

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowViewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    internal fun addDataToList(data: List<T>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: RowViewItemBinding) : BaseViewHolder(binding.root) {

        override fun clear() {
            binding.tvTitle.text = ""
        }

        override fun onBind(position: Int) {
            val entry = data[position]
            binding.tvTitle.text = textOf(entry)
            binding.clickListener = View.OnClickListener { onPick(entry) }
            // Sets the listener on the row now rather than on the next frame.
            binding.executePendingBindings()
        }
    }
}
