package com.alritia.supervisor.data.api

import com.alritia.supervisor.di.AppKey
import com.alritia.supervisor.di.PackageName
import com.alritia.supervisor.di.VersionName
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import javax.inject.Inject

/**
 * The headers sent with every request. AuthApiHeader's fields become headers by their
 * @SerializedName names.
 */
class ApiHeader @Inject constructor(val authApiHeader: AuthApiHeader) {

    class AuthApiHeader @Inject constructor(
        @AppKey @Expose @SerializedName("app_key") val appKey: String,
        @PackageName @Expose @SerializedName("package") val packageName: String,
        @VersionName @Expose @SerializedName("version") val version: String
    )
}
