/*
 * Holds the relative paths that AppApiHelper appends after the base URL and language segment of
 * each request.
 */
package com.alritia.supervisor.data.api

object ApiEndPoint {
    const val ENDPOINT_LOGIN = "/login"
    const val ENDPOINT_LAST_LOCATION = "/employees/last_location"
    const val ENDPOINT_LOGOUT = "/logout"
    const val ENDPOINT_DUTY_LIST = "/duties"
    const val ENDPOINT_DASHBOARD_CARD = "/duties/dashboard_card"
    /**
     * This path ends in a slash so that a duty id can be appended to it directly.
     */
    const val ENDPOINT_DUTY_DETAILS = "/duties/"
    const val ENDPOINT_DIVISION_ZONE = "/locations/division_zone"
    const val ENDPOINT_EMPLOYEE_LIST = "/employees"
    const val ENDPOINT_NOTICE_LIST = "/notices"
    const val ENDPOINT_NOTICE_UPLOAD = "/notices"
}
