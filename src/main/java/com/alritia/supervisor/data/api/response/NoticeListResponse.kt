package com.alritia.supervisor.data.api.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One page of notices, newest first. The list is named duties, as the notice screens read it.
 */
data class NoticeListResponse(

    @SerializedName("data")
    var `data`: NoticeData? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("status")
    var status: String? = null
) {
    data class NoticeData(
        @SerializedName("duties")
        var duties: List<NoticeDuty>? = null,

        @SerializedName("current_page")
        var currentPage: Int? = null,

        @SerializedName("last_page")
        var lastPage: Int? = null
    )

    /**
     * createdAt reads "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" (UTC); filePath is the PDF's URL or null.
     */
    @Parcelize
    data class NoticeDuty(
        @SerializedName("title")
        var title: String? = null,

        @SerializedName("details")
        var details: String? = null,

        @SerializedName("created_at")
        var createdAt: String? = null,

        @SerializedName("file_path")
        var filePath: String? = null
    ) : Parcelable
}
