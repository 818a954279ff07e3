/*
 * Builds the filter screen data from division data. It copies each division into a new list and
 * wraps that list in a single FilterData titled with the division string resource.
 */
package com.alritia.supervisor.util

import com.alritia.supervisor.R
import com.alritia.supervisor.data.api.response.DivisionZoneResponse
import com.alritia.supervisor.ui.filter.FilterData

object DataUtils {
    fun getFilterData(division: List<DivisionZoneResponse.DivisionData>?): ArrayList<FilterData> {
        val list = ArrayList<FilterData>()
        val divisionList = ArrayList<DivisionZoneResponse.DivisionData>()
        // A null input is skipped, so the result still holds one entry with an empty division
        // list. Each element is rebuilt field by field, but zoneList keeps the same reference as
        // the input element.
        division?.forEach {
            divisionList.add(
                DivisionZoneResponse.DivisionData(
                    id = it.id,
                    parentId = it.parentId,
                    text = it.text,
                    zoneList = it.zoneList,
                )
            )
        }
        // The result always holds exactly one FilterData entry.
        list.add(
            FilterData(
                title = R.string.division,
                division = divisionList
            )
        )

        return list
    }
}
