/*
 * Declares a store for the access token, user info, base URL and language, where each getter
 * returns a Flow and each setter suspends.
 */
package com.alritia.supervisor.data.pref

import com.alritia.supervisor.data.api.response.LoginResponse
import kotlinx.coroutines.flow.Flow

interface PreferencesHelper {

    fun getAccessToken(): Flow<String>

    suspend fun setAccessToken(accessToken: String)

    fun getUserInfo(): Flow<LoginResponse.UserInfo?>

    suspend fun setUserInfo(info: LoginResponse.UserInfo)

    fun getBaseUrl(): Flow<String>

    suspend fun setBaseUrl(url: String)

    fun getLanguage(): Flow<String>

    suspend fun setLanguage(language: String)
}
