/*
 * Holds the logout authorization value under the key Authorization.
 */
package com.alritia.supervisor.data.api.request

import com.google.gson.annotations.SerializedName

data class LogoutRequest(
    @SerializedName("Authorization")
    internal var authorization: String? = null,
)
