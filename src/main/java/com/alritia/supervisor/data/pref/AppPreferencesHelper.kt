/*
 * Persists the access token, signed-in user info, language and API base URL in one Preferences
 * DataStore file and exposes each as a Flow. Each setter writes through edit, and each getter maps
 * the shared error-tolerant data flow to one key, so a later write makes every collecting getter
 * emit the new value. Missing keys yield fixed defaults.
 */
package com.alritia.supervisor.data.pref

import android.content.Context
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.alritia.supervisor.data.api.response.LoginResponse
import com.google.gson.Gson
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

@Singleton
class AppPreferencesHelper @Inject constructor(context: Context) : PreferencesHelper{

    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "dmps_pref"
    )
    private val tag: String = "PreferencesHelper"
    /**
     * The application context keeps the store from holding on to a shorter-lived context passed
     * in.
     */
    private val dataStore: DataStore<Preferences> = context.applicationContext.dataStore
    // Read errors (IOException) are logged and read as empty preferences, so callers get the
    // defaults; other errors are rethrown
    private val preferencesFlow: Flow<Preferences> = dataStore.data
        .catch { exception ->
            if (exception is IOException) {
                Log.e(tag, exception.message ?: "Error reading preferences")
                emit(emptyPreferences())
            } else {
                throw exception
            }
        }

    companion object PreferencesKeys {
        private val PREF_KEY_ACCESS_TOKEN = stringPreferencesKey("PREF_KEY_ACCESS_TOKEN")
        private val PREF_KEY_USER_INFO = stringPreferencesKey("PREF_KEY_USER_INFO")
        private val PREF_KEY_LANGUAGE = stringPreferencesKey("PREF_KEY_USER_LANGUAGE")
        private val PREF_KEY_BASE_URL = stringPreferencesKey("PREF_KEY_BASE_URL")
    }

    /**
     * edit applies the change atomically and suspends until it is written to disk.
     */
    override suspend fun setAccessToken(accessToken: String) {
        dataStore.edit { preferences ->
            preferences[PREF_KEY_ACCESS_TOKEN] = accessToken
        }
    }

    override fun getAccessToken(): Flow<String> {
        return preferencesFlow
            .map { preferences ->
                preferences[PREF_KEY_ACCESS_TOKEN] ?: ""
            }
    }

    /**
     * Preferences hold only simple types, so the user object is stored as a JSON string.
     */
    override suspend fun setUserInfo(info: LoginResponse.UserInfo) {
        val gson = Gson()
        val jsonInfo = gson.toJson(info)
        dataStore.edit { preferences ->
            preferences[PREF_KEY_USER_INFO] = jsonInfo
        }
    }

    override fun getUserInfo(): Flow<LoginResponse.UserInfo?> {
        return preferencesFlow.map { preferences ->
            val gson = Gson()
            val json = preferences[PREF_KEY_USER_INFO] ?: ""
            // An absent entry is parsed from an empty string, which Gson turns into null, matching
            // the nullable return type.
            gson.fromJson(json, LoginResponse.UserInfo::class.java)
        }
    }

    override suspend fun setLanguage(language: String) {
        dataStore.edit { preferences ->
            preferences[PREF_KEY_LANGUAGE] = language
        }
    }

    override fun getLanguage(): Flow<String> {
        // Until setLanguage is called, readers see "en".
        return preferencesFlow.map { preferences ->
            preferences[PREF_KEY_LANGUAGE] ?: "en"
        }
    }

    override suspend fun setBaseUrl(url: String) {
        dataStore.edit { preferences ->
            preferences[PREF_KEY_BASE_URL] = url
        }
    }

    override fun getBaseUrl(): Flow<String> {
        // The fixed address is used only when no URL has been saved through setBaseUrl.
        return preferencesFlow.map { preferences ->
            preferences[PREF_KEY_BASE_URL] ?: "https://203.0.113.10/supervisor-app/api/v1/"
        }
    }
}
