/*
 * Holds the shared compile-time constants: network timeouts, requested image size, preference file
 * names and keys, language codes, filter and status keys, and fixed strings. Other utilities read
 * these values directly, so changing one affects every place that uses it.
 */
package com.alritia.supervisor.util

object AppConstants {
    const val TIMEOUT_CONNECTION = 10L
    const val TIMEOUT_READ = 30L
    const val TIMEOUT_WRITE = 30L
    /**
     * FileUtils passes this width and the height below as the target resolution when compressing
     * images.
     */
    const val REQUEST_IMAGE_WIDTH = 512
    const val REQUEST_IMAGE_HEIGHT = 512
    const val SEARCH_KEY = "search"
    const val PAGE = "PAGE"
    const val APP_ERROR_MESSAGE = "Some error happened."
    const val EN_LANGUAGE = "en"
    const val BN_LANGUAGE = "bn"
    /**
     * This matches EN_LANGUAGE, and LanguageUtils falls back to English both through this default
     * and through EN_LANGUAGE.
     */
    const val DEFAULT_LANGUAGE = "en"
    const val PREF_KEY_LANGUAGE = "language"
    /**
     * LanguageUtils uses this value as the SharedPreferences file name, not as a key inside a
     * file.
     */
    const val PREF_KEY_NAME = "com.alritia.supervisor"
    const val PREF_KEY_FILTER = "filter"
    const val PREF_NAME = "dmps_pref"
    const val TOKEN = "token"
    const val KEY_DIVISION = "division_data"
    const val KEY_ZONE = "zone_data"
    const val PDF_FILE_NAME = "myPdf.pdf"
    const val SPLASH_TIME_OUT = 2000L
    const val ON_DUTY = "on_duty"
    const val LATE = "late"
    const val MISSED = "missed"
    const val DIVISION_ID = "division_id"
    const val ZONE_ID = "zone_id"
    const val FILTER_YES = "filter_yes"
    const val FILTER_NO = "filter_no"
    const val FILTER = "filter"
    const val ALL = "all"
    const val DEVICE_TYPE = "android"
}
