/*
 * Supplies ChoiceListAdapter from a list of FilterData. A group row reads the entry's title and
 * groupSelectedName, and a child row reads one of its divisions. A division counts as chosen when
 * its expanded flag is set.
 */
package com.alritia.supervisor.ui.filter

import android.content.Context
import com.alritia.supervisor.data.api.response.DivisionZoneResponse

/**
 * The filter's division list: one group per FilterData, its divisions as children.
 */
class ExpandableListAdapter2(context: Context, private val data: ArrayList<FilterData>) :
    ChoiceListAdapter(context) {

    override fun getGroupCount(): Int = data.size

    /**
     * A group whose division list is null reports zero children, so the list requests no child
     * rows for it.
     */
    override fun getChildrenCount(groupPosition: Int): Int = data[groupPosition].division?.size ?: 0

    override fun getGroup(groupPosition: Int): FilterData = data[groupPosition]

    /**
     * Relies on getChildrenCount: a position below a nonzero count means the list is non-null
     * here.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): DivisionZoneResponse.DivisionData =
        data[groupPosition].division!![childPosition]

    override fun groupTitle(groupPosition: Int) = data[groupPosition].title

    override fun groupSelectedName(groupPosition: Int) = data[groupPosition].groupSelectedName

    override fun childText(groupPosition: Int, childPosition: Int) = getChild(groupPosition, childPosition).text

    override fun isChosen(groupPosition: Int, childPosition: Int) = getChild(groupPosition, childPosition).expanded
}
