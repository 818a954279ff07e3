/*
 * Models the JSON reply for one duty's details so Gson can read it: a status and message sit
 * beside a nested duty record, and that record holds its attached files. Every field is a nullable
 * var that defaults to null, so a key missing from the JSON leaves null.
 */
package com.alritia.supervisor.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * The outer status here is a String, while the duty record's own status is an Int.
 */
data class DutyDetailsResponse(

    @SerializedName("data")
    var `data`: DutyDetailsData? = null,

    @SerializedName("message")
    var message: String?= null,

    @SerializedName("status")
    var status: String?= null


) {
    /**
     * Holds one duty's schedule window, check-in and check-out data and text; times stay as raw
     * strings.
     */
    data class DutyDetailsData(
        @SerializedName("checkin_address")
        var checkinAddress: String?= null,

        @SerializedName("checkin_at")
        var checkinAt: String?= null,

        @SerializedName("checkin_lat")
        var checkinLat: Double?= null,

        @SerializedName("checkout_address")
        var checkoutAddress: Any?= null,

        @SerializedName("checkout_at")
        var checkoutAt: String?= null,

        @SerializedName("checkout_lng")
        var checkoutLng: Double?= null,

        @SerializedName("duty_details")
        var dutyDetails: String?= null,

        @SerializedName("status_color")
        var statusColor: String?= null,

        @SerializedName("files")
        var files: List<DutyFile>?= null,

        @SerializedName("id")
        var id: Int?= null,

        @SerializedName("schedule_address")
        var scheduleAddress: String?= null,

        @SerializedName("schedule_end")
        var scheduleEnd: String?= null,

        @SerializedName("schedule_start")
        var scheduleStart: String?= null,

        @SerializedName("status")
        var status: Int?= null,

        @SerializedName("status_text")
        var statusText: String?= null,

        @SerializedName("topic")
        var topic: String?= null
    )

    /**
     * Describes one attached file; dutyId points back to its duty and path is kept as received.
     */
    data class DutyFile(
        @SerializedName("duty_id")
        var dutyId: Int?= null,

        @SerializedName("id")
        var id: Int?= null,

        @SerializedName("path")
        var path: String?= null
    )
}
