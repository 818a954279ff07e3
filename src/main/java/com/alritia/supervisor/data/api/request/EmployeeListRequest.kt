/*
 * Defines an Authorization holder and a body holder keyed page, division_id and zone_id, all
 * nullable strings mapped by Gson.
 */
package com.alritia.supervisor.data.api.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EmployeeListRequest {
    data class Authorization(
        @Expose
        @SerializedName("Authorization")
        internal var authorization: String? = null
    )

    /**
     * A field left null is dropped when Gson runs with its default settings.
     */
    data class Body(
        @Expose
        @SerializedName("page")
        internal var page: String? = null,
        @Expose
        @SerializedName("division_id")
        internal var divisionId: String? = null,
        @Expose
        @SerializedName("zone_id")
        internal var zoneId: String? = null

    )
}
