/*
 * Holds a language code, default en, and a default API base URL.
 */
package com.alritia.supervisor.data.api.request

data class LanguageRequest(
    internal var language: String = "en",
    internal var baseurl: String = "https://203.0.113.10/supervisor-app/api/v1/",
)
