/*
 * Holds login credentials plus a platform name, keyed username, password and platform_name.
 */
package com.alritia.supervisor.data.api.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @Expose @SerializedName("username") internal val username: String? = null,
    @Expose @SerializedName("password") internal val password: String? = null,
    @Expose @SerializedName("platform_name") internal val platformName: String? = null
)
