package com.alritia.supervisor.ui.filter

import com.alritia.supervisor.data.api.response.DivisionZoneResponse

/* Model Class */
data class FilterData(
    var title: Int? = null,
    var groupSelectedName: String = "",
    var division: ArrayList<DivisionZoneResponse.DivisionData>? = null
)
