/*
 * Reads the saved language code and returns a Context whose configuration uses that locale, and
 * also sets it as the JVM default locale.
 */
package com.alritia.supervisor.util

import android.content.Context
import java.util.Locale

object LanguageUtils {
    fun Context.setLanguage(): Context {
        val pref = applicationContext.getSharedPreferences(AppConstants.PREF_KEY_NAME, Context.MODE_PRIVATE)
        val language = pref.getString(AppConstants.PREF_KEY_LANGUAGE, AppConstants.DEFAULT_LANGUAGE)
        // A null stored value falls back to English.
        val locale = Locale(language ?: AppConstants.EN_LANGUAGE)
        Locale.setDefault(locale)

        // Edits the existing configuration object in place. Callers must use the returned context
        // for the locale to take effect.
        val config = resources.configuration
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        return createConfigurationContext(config)
    }
}
