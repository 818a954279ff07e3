/*
 * Groups two Gson-mapped holders, one carrying an Authorization string and one carrying a language
 * code.
 */
package com.alritia.supervisor.data.api.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DashboardCardRequest {
    data class Authorization(
        @Expose
        @SerializedName("Authorization")
        internal var authorization: String? = null
    )

    /**
     * Serialized under the key ln; the default is en.
     */
    data class Lan(
        @Expose
        @SerializedName("ln")
        internal var ln: String? = "en"
    )
}
