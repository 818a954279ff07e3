package com.alritia.supervisor.ui.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alritia.supervisor.R

/**
 * What the filter's two lists share. A group row (list_group) shows its title string resource, the
 * name chosen in it and an arrow for its state; a child row (list_item) shows its text, and the
 * chosen child shows the select mark in the accent colour.
 */
abstract class ChoiceListAdapter(private val context: Context) : BaseExpandableListAdapter() {

    protected abstract fun groupTitle(groupPosition: Int): Int?

    protected abstract fun groupSelectedName(groupPosition: Int): String

    protected abstract fun childText(groupPosition: Int, childPosition: Int): String?

    protected abstract fun isChosen(groupPosition: Int, childPosition: Int): Boolean

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.list_group, parent, false)
        view.findViewById<TextView>(R.id.listTitle).text = groupTitle(groupPosition)?.let { context.getString(it) }
        view.findViewById<TextView>(R.id.tvGroup).text = groupSelectedName(groupPosition)
        view.findViewById<ImageView>(R.id.ivArrow)
            .setImageResource(if (isExpanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down)
        return view
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.list_item, parent, false)
        val chosen = isChosen(groupPosition, childPosition)
        view.findViewById<TextView>(R.id.tvTitle).apply {
            text = childText(groupPosition, childPosition)
            setTextColor(ContextCompat.getColor(context, if (chosen) R.color.colorPrimary else R.color.text_color))
        }
        view.findViewById<ImageView>(R.id.ivIndicator).visibility = if (chosen) View.VISIBLE else View.INVISIBLE
        return view
    }

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = false

    // Children must be selectable, or the list never reports a child click to FilterActivity.
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true
}
