/*
 * Shows employees in pages, with each row showing only the full name. PagingDataAdapter supplies
 * the items, and DataDifferentiator tells it which rows changed between snapshots.
 */
package com.alritia.supervisor.ui.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.alritia.supervisor.data.api.response.LastLocationResponse
import com.alritia.supervisor.databinding.RowViewTeamTestBinding

class TestListAdapter : PagingDataAdapter<LastLocationResponse.Employee, TestListAdapter.ViewHolder>(DataDifferentiator){

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for a placeholder that hasn't loaded yet, and the title is then set
        // to null.
        val mDetail = getItem(position)
        holder.binding.apply {
            tvTitle.text = mDetail?.fullName
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowViewTeamTestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: RowViewTeamTestBinding) : RecyclerView.ViewHolder(binding.root)

    object DataDifferentiator : DiffUtil.ItemCallback<LastLocationResponse.Employee>(){
        override fun areItemsTheSame(
            oldItem: LastLocationResponse.Employee,
            newItem: LastLocationResponse.Employee
        ): Boolean {
            // Rows with the same id count as the same row, so a changed employee is redrawn in
            // place instead of being removed and inserted again.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: LastLocationResponse.Employee,
            newItem: LastLocationResponse.Employee
        ): Boolean {
            // Uses equals. If any compared field differs, the row is rebound.
            return oldItem == newItem
        }

    }
}
