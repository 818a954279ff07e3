// A stand-in for Google's Firebase Remote Config service: its values come from the settings file
// remote-config.properties (stubs/resources, on the class path); a system property of the same
// name overrides a value.
package com.google.firebase.remoteconfig.ktx

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.ktx.Firebase
import java.util.Properties

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig()

operator fun FirebaseRemoteConfig.get(key: String) = getValue(key)

class FirebaseRemoteConfig internal constructor() {
    private val values = Properties()

    fun fetchAndActivate(): Task<Boolean> = try {
        FirebaseRemoteConfig::class.java.getResourceAsStream("/remote-config.properties")!!.use { values.load(it) }
        Tasks.forResult(true)
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    fun getValue(key: String) = FirebaseRemoteConfigValue(System.getProperty(key) ?: values.getProperty(key, ""))
}

class FirebaseRemoteConfigValue internal constructor(private val value: String) {
    fun asString() = value
}
