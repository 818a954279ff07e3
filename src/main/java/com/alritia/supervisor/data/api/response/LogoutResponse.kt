/*
 * Gson fills message and status from the logout reply; each stays null when absent.
 */
package com.alritia.supervisor.data.api.response

import com.google.gson.annotations.SerializedName

data class LogoutResponse(

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("status")
    var status: String? = null
)
