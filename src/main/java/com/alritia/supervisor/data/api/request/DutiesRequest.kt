/*
 * Holds Gson-mapped holders for a duties query: one with an Authorization string, and a body of
 * filter and paging fields.
 */
package com.alritia.supervisor.data.api.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DutiesRequest {

    data class Authorization(
        @Expose
        @SerializedName("Authorization")
        internal var authorization: String? = null
    )

    /**
     * Page and limit are strings, so numbers are passed as text; fields left null are dropped
     * under Gson's default settings.
     */
    data class Body(
        @Expose
        @SerializedName("type")
        internal var type: String? = null,
        @Expose
        @SerializedName("employee_id")
        internal var employeeId: String? = null,
        @Expose
        @SerializedName("page")
        internal var page: String? = null,
        @Expose
        @SerializedName("limit")
        internal var limit: String? = null
    )
}
