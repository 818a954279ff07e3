/*
 * Gson maps the dashboard card reply onto these types. Every field is nullable with a null
 * default, so a key missing from the JSON stays null, and status and message sit beside the card
 * list.
 */
package com.alritia.supervisor.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * One DutyData per dashboard card: colours are "#RRGGBB" strings, actual counts out of total.
 */
data class DashboardCardResponse(

    @SerializedName("duty_data")
    var dutyData: List<DutyData>? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("status")
    var status: String? = null
) {
    /**
     * actual and total may both be null, so a reader must check them before comparing one with the
     * other.
     */
    data class DutyData(
        @SerializedName("label")
        var label: String? = null,

        @SerializedName("background_color")
        var backgroundColor: String? = null,

        @SerializedName("progress_color")
        var progressColor: String? = null,

        @SerializedName("actual")
        var actual: Int? = null,

        @SerializedName("total")
        var total: Int? = null
    )
}
