/*
 * Shows the image files of one duty in a RecyclerView, one row per DutyFile. addDataToList
 * replaces the backing list and redraws all rows; each bind reads its item by position, loads its
 * path into the row's image with Glide, and passes taps with that path to the Callback given
 * through setCallback. Glide uses the Context captured when a holder is created.
 */
package com.alritia.supervisor.ui.dutydetails

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alritia.supervisor.R
import com.alritia.supervisor.data.api.response.DutyDetailsResponse
import com.alritia.supervisor.databinding.RowViewDetailsBinding
import com.alritia.supervisor.ui.base.BaseViewHolder
import com.bumptech.glide.Glide

class DutyDetailsAdapter(
    private val data: MutableList<DutyDetailsResponse.DutyFile> = mutableListOf()
) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Null until setCallback runs, so taps before that are dropped.
     */
    private var callback: DutyDetailsAdapter.Callback? = null
    /**
     * Set from the parent in onCreateViewHolder, which RecyclerView runs before it binds a holder,
     * so onBind finds it set.
     */
    private var ctx: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowViewDetailsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val viewHolder = ViewHolder(binding)
        ctx = parent.context
        return viewHolder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun getItemCount():Int {
        return data.size
    }

    @Suppress("DEPRECATION")
    inner class ViewHolder(private val binding: RowViewDetailsBinding) : BaseViewHolder(binding.root) {

        override fun onBind(position: Int) {

            // RecyclerView keeps position between 0 and getItemCount minus one, which is the size
            // of data.
            val file = data[position]
            with(binding) {

                // A row with no path gets the logo at once, in place of any earlier image. The
                // logo shows both while loading and when the load fails.
                file.path.let {
                    ctx?.let { it1 ->
                        Glide.with(it1)
                            .load(it)
                            .placeholder(R.drawable.ic_logo)
                            .error(R.drawable.ic_logo)
                            .centerCrop()
                            .into(ivCheckIn)
                    }
                }

                itemView.setOnClickListener {
                    // A row without a path still shows the logo but ignores taps.
                    file.path?.let { path ->
                        callback?.onImageItemClick(path)
                    }
                }
            }

        }

        /**
         * Nothing to reset, because each bind sets the image and the click listener again.
         */
        override fun clear() {

        }
    }

    internal fun setCallback(callback: Callback) {
        this.callback = callback
    }

    /**
     * Clears and refills the adapter's own list, so an empty argument leaves an empty view.
     */
    internal fun addDataToList(data: List<DutyDetailsResponse.DutyFile>) {
        this.data.clear()
        this.data.addAll(data)
        // A full refresh with no change details, so every visible row is bound again.
        notifyDataSetChanged()
    }

    interface Callback {
        fun onImageItemClick(imagePath: String)
    }

}
