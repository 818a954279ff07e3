/*
 * Holds an integer title, a selected name and zones, defaulting to empty text and an empty list.
 */
package com.alritia.supervisor.ui.filter

import com.alritia.supervisor.data.api.response.DivisionZoneResponse

import java.util.ArrayList

data class ZoneList(
    var title: Int? = null,
    var groupSelectedName: String = "",
    var zone: ArrayList<DivisionZoneResponse.Zone>? = ArrayList()
)
