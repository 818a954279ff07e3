/*
 * Groups a last-location query body (search text, page, division, zone, limit) with a separate
 * holder for its authorization value.
 */
package com.alritia.supervisor.data.api.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LastLocationRequest {

    data class Body(
        @Expose @SerializedName("text") internal val search: String? = null,
        @Expose @SerializedName("page") internal val page: Int? = null,
        @Expose @SerializedName("division_id") internal val divisionId: String? = null,
        @Expose @SerializedName("zone_id") internal val zoneId: String? = null,
        @Expose @SerializedName("limit") internal val limit: String? = null
    )

    data class Authorization(
        @Expose @SerializedName("Authorization")
        internal var authorization: String? = null
    )
}
