/*
 * Pairs a notice upload body (location, employee, title, details, notice type, attached file) with
 * a separate holder for its authorization value.
 */
package com.alritia.supervisor.data.api.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.File

class NoticeUploadRequest {

    data class Body(
        @Expose @SerializedName("location_id") internal var locationId: String? = null,
        @Expose @SerializedName("employee_id") internal var employeeId: String? = null,
        @Expose @SerializedName("title") internal var title: String? = null,
        @Expose @SerializedName("details") internal var details: String? = null,
        @Expose @SerializedName("notice_type") internal var noticeType: String? = null,
        @Expose @SerializedName("file") internal var file: File? = null
    )

    data class Authorization(
        @Expose @SerializedName("Authorization")
        internal var authorization: String? = null
    )
}
