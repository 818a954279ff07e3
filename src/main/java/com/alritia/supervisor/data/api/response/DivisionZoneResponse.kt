package com.alritia.supervisor.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * Divisions with their zones. expanded is set by the app to mark the chosen entry; it is saved with
 * the filter preferences and is false when the server leaves it out.
 */
data class DivisionZoneResponse(

    @SerializedName("division")
    var division: List<DivisionData>? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("status")
    var status: String? = null
) {
    data class DivisionData(
        @SerializedName("id")
        var id: Int? = null,

        @SerializedName("parent_id")
        var parentId: Int? = null,

        @SerializedName("text")
        var text: String? = null,

        @SerializedName("zone_list")
        var zoneList: List<Zone>? = null,

        @SerializedName("expanded")
        var expanded: Boolean = false
    )

    /**
     * parentId is the id of the zone's division.
     */
    data class Zone(
        @SerializedName("id")
        var id: Int? = null,

        @SerializedName("parent_id")
        var parentId: Int? = null,

        @SerializedName("text")
        var text: String? = null,

        @SerializedName("expanded")
        var expanded: Boolean = false
    )
}
