/*
 * Pairs a paged notices query body with a separate holder for its authorization value.
 */
package com.alritia.supervisor.data.api.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NoticesRequest {

    data class Body(
        @Expose @SerializedName("page") internal var page: String? = null,
        @Expose @SerializedName("limit") internal var limit: String? = null
    )

    data class Authorization(
        @Expose @SerializedName("Authorization")
        internal var authorization: String? = null
    )
}
