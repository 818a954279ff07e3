/*
 * Pairs an Authorization holder with a holder for a duty id, each a single nullable string mapped
 * by Gson.
 */
package com.alritia.supervisor.data.api.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DutyDetailsRequest {
    data class Authorization(
        @Expose
        @SerializedName("Authorization")
        internal var authorization: String? = null
    )


    data class DutyId(
        @Expose
        @SerializedName("id")
        internal var id: String? = null
    )
}
