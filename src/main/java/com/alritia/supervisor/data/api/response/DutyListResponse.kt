/*
 * Gson maps one paged duty-list reply onto these types: data wraps the page, and its duties list
 * holds the Duty entries. Every field is nullable with a null default, so a key missing from the
 * JSON stays null. Duty is Parcelable through @Parcelize, so one entry can travel on its own,
 * without the page around it.
 */
package com.alritia.supervisor.data.api.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One page of an employee's duties. Times read "yyyy-MM-dd HH:mm:ss".
 */
data class DutyListResponse(

    @SerializedName("data")
    var `data`: DutyListData? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("status")
    var status: String? = null
) {
    /**
     * duties is a MutableList, so later pages can be appended to it. currentPage and lastPage stay
     * null when the server leaves them out.
     */
    data class DutyListData(
        @SerializedName("duties")
        var duties: MutableList<Duty>? = null,

        @SerializedName("current_page")
        var currentPage: Int? = null,

        @SerializedName("last_page")
        var lastPage: Int? = null
    )

    /**
     * Parcelable, so it travels in an Intent extra to DutyDetailsActivity.
     */
    @Parcelize
    data class Duty(
        @SerializedName("duty_id")
        var dutyId: Int? = null,

        @SerializedName("full_name")
        var fullName: String? = null,

        @SerializedName("username")
        var username: String? = null,

        @SerializedName("checkin_at")
        var checkinAt: String? = null,

        @SerializedName("schedule_address")
        var scheduleAddress: String? = null,

        @SerializedName("topic")
        var topic: String? = null,

        @SerializedName("status_text")
        var statusText: String? = null,

        @SerializedName("status_color")
        var statusColor: String? = null,

        @SerializedName("schedule_start")
        var scheduleStart: String? = null,

        @SerializedName("schedule_end")
        var scheduleEnd: String? = null
    ) : Parcelable
}
