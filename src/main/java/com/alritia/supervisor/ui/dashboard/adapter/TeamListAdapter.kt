/*
 * Lists employees in rows that show a name, an id line, a Glide-loaded avatar and last-location
 * details. The adapter owns a mutable list: addDataToList replaces it, addPageDataToList appends
 * to it, and both redraw every row. onCreateViewHolder stores the parent's context, and onBind
 * uses that context for strings, drawables, the relative time and the avatar. A row tap passes
 * that row's employee to the callback given to setCallback.
 */
package com.alritia.supervisor.ui.dashboard.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alritia.supervisor.R
import com.alritia.supervisor.data.api.response.LastLocationResponse
import com.alritia.supervisor.databinding.RowViewTeamBinding
import com.alritia.supervisor.ui.base.BaseViewHolder
import com.alritia.supervisor.util.DateTimeUtils
import com.bumptech.glide.Glide

class TeamListAdapter(private val data: MutableList<LastLocationResponse.Employee> = mutableListOf()) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * This is null until the first onCreateViewHolder call. While it is null, onBind fills only
     * the title and the click listener.
     */
    private var context: Context? = null
    private var callback : Callback? = null
    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = RowViewTeamBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    internal fun setCallback(callback : Callback){
        this.callback = callback
    }

    /**
     * Clears the list before refilling it, so 3 rows followed by a call with 2 items leaves 2
     * rows.
     */
    internal fun addDataToList(data : List<LastLocationResponse.Employee>){
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Appends after the existing rows without checking for duplicates, so 3 rows plus 2 items
     * gives 5.
     */
    internal fun addPageDataToList(data: List<LastLocationResponse.Employee>){
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: RowViewTeamBinding) : BaseViewHolder(binding.root) {

        override fun clear() {
            binding.apply {
                tvTitle.text = ""
                tvId.text = ""
                tvTime.text = ""
                tvLocation.text = ""
            }
        }


        override fun onBind(position: Int) {
            val mDetail = data[position]
            binding.apply {
                tvTitle.text = mDetail.fullName
                context?.let { context ->
                    tvId.text = context.getString(R.string.bp_id)+" "+mDetail.username
                    // Both branches set the visibility of the location views, the time icon and
                    // the time text, so a recycled row never keeps the previous employee's
                    // location state.
                    if (mDetail.lastLocation != null){
                        ivLocation.visibility = View.VISIBLE
                        tvLocation.visibility = View.VISIBLE
                        ivTime.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_time))

                        // When updatedAt or locationName is null, the matching text view is
                        // emptied.
                        mDetail.lastLocation!!.updatedAt?.let {
                            // take(19) keeps at most the first 19 characters of the server
                            // timestamp. The result is converted to app format, then to
                            // milliseconds, then to a relative "ago" string.
                            val stringDate = with(DateTimeUtils) { appFormatToMilliSec(dateFormatServerToAppFormat(it.take(19))).toTimeAgo(context) }
                            tvTime.text = stringDate
                        } ?: run { tvTime.text = "" }
                        mDetail.lastLocation!!.locationName?.let {
                            tvLocation.text = it
                        } ?: run { tvLocation.text = "" }
                    }
                    if (mDetail.lastLocation == null){
                        ivLocation.visibility = View.GONE
                        tvLocation.visibility = View.GONE
                        // With no location at all, the location views are hidden and the time line
                        // shows a warning icon and the never-logged-in text.
                        ivTime.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_warning))
                        tvTime.text = context.getString(R.string.never_logged_in)
                    }
                    Glide.with(context)
                        .load(mDetail.imgPath)
                        .placeholder(R.drawable.ic_user)
                        .error(R.drawable.ic_user)
                            .centerCrop()
                            .into(ivItem)
                    // The string goes through Color.parseColor, which reads forms such as #RRGGBB.
                    // A null value leaves the border untouched.
                    mDetail.borderColor?.let {
                        ivItem.borderColor = Color.parseColor(it)
                    }
                }

                // The listener is rebuilt on every bind so it captures this position's employee.
                // If no callback is set, a tap does nothing.
                binding.clickListener = View.OnClickListener {
                    callback?.onClickItem(mDetail)
                }
            }
        }
    }
    /**
     * The host implements this to receive the employee from a tapped row.
     */
    interface Callback {
        fun onClickItem(employee: LastLocationResponse.Employee)
    }
}
