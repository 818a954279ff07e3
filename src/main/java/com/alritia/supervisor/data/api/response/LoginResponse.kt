package com.alritia.supervisor.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * On success userData carries the access token and the user info that AppPreferencesHelper
 * stores as JSON.
 */
data class LoginResponse(

    @SerializedName("user_data")
    var userData: UserData? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("status")
    var status: String? = null
) {
    data class UserData(
        @SerializedName("access_token")
        var accessToken: String? = null,

        @SerializedName("user_info")
        var userInfo: UserInfo? = null
    )

    data class UserInfo(
        @SerializedName("id")
        var id: Int? = null,

        @SerializedName("full_name")
        var fullName: String? = null,

        @SerializedName("username")
        var username: String? = null
    )
}
