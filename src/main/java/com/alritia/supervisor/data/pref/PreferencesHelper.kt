package com.alritia.supervisor.data.pref

import com.alritia.supervisor.data.api.response.LoginResponse
import kotlinx.coroutines.flow.Flow

/**
 * Each stored value is read as a Flow and changed only through its suspend setter.
 */
interface PreferencesHelper {

    val accessToken: Flow<String?>

    suspend fun setAccessToken(accessToken: String?)

    val userInfo: Flow<LoginResponse.UserInfo?>

    suspend fun setUserInfo(info: LoginResponse.UserInfo?)

    val baseUrl: Flow<String?>

    suspend fun setBaseUrl(url: String?)

    val language: Flow<String?>

    suspend fun setLanguage(language: String?)
}
