/*
 * Declares the app's network calls, each returning an RxJava Observable of a typed response, and
 * AppApiHelper implements it. Every call takes a LanguageRequest first, which the implementation
 * uses to form the URL prefix. All calls except login and logout also take a per-call
 * Authorization object, which is sent as headers.
 */
package com.alritia.supervisor.data.api

import com.alritia.supervisor.data.api.request.DashboardCardRequest
import com.alritia.supervisor.data.api.request.DivisionZoneRequest
import com.alritia.supervisor.data.api.request.DutiesRequest
import com.alritia.supervisor.data.api.request.DutyDetailsRequest
import com.alritia.supervisor.data.api.request.EmployeeListRequest
import com.alritia.supervisor.data.api.request.LanguageRequest
import com.alritia.supervisor.data.api.request.LastLocationRequest
import com.alritia.supervisor.data.api.request.LoginRequest
import com.alritia.supervisor.data.api.request.LogoutRequest
import com.alritia.supervisor.data.api.request.NoticesRequest
import com.alritia.supervisor.data.api.response.DashboardCardResponse
import com.alritia.supervisor.data.api.response.DivisionZoneResponse
import com.alritia.supervisor.data.api.response.DutyDetailsResponse
import com.alritia.supervisor.data.api.response.DutyListResponse
import com.alritia.supervisor.data.api.response.EmployeeListResponse
import com.alritia.supervisor.data.api.response.LastLocationResponse
import com.alritia.supervisor.data.api.response.LoginResponse
import com.alritia.supervisor.data.api.response.LogoutResponse
import com.alritia.supervisor.data.api.response.NoticeListResponse
import io.reactivex.Observable

interface ApiService {
    /**
     * Login and logout take no Authorization object, unlike the other calls.
     */
    fun loginApiCall(
        language: LanguageRequest,
        loginRequest: LoginRequest
    ): Observable<LoginResponse>

    fun logoutApiCall(
        language: LanguageRequest,
        request: LogoutRequest
    ): Observable<LogoutResponse>

    /**
     * AppApiHelper sends Body objects on these calls as query parameters, not as request bodies.
     */
    fun employeesLastLocationApiCall(
        language: LanguageRequest,
        auth: LastLocationRequest.Authorization,
        body: LastLocationRequest.Body
    ): Observable<LastLocationResponse>

    fun dashboardCardApiCall(
        language: LanguageRequest,
        auth: DashboardCardRequest.Authorization
    ): Observable<DashboardCardResponse>

    fun divisionZoneApiCall(
        language: LanguageRequest,
        auth: DivisionZoneRequest.Authorization
    ): Observable<DivisionZoneResponse>

    fun dutyListApiCall(
        language: LanguageRequest,
        auth: DutiesRequest.Authorization,
        body: DutiesRequest.Body
    ): Observable<DutyListResponse>


    /**
     * The duty is identified by a DutyId wrapper rather than a Body, and its id becomes the last
     * path segment.
     */
    fun dutyDetailsApiCall(
        language: LanguageRequest,
        auth: DutyDetailsRequest.Authorization,
        dutyId: DutyDetailsRequest.DutyId
    ): Observable<DutyDetailsResponse>

    fun getNoticeListApiCall(
        language: LanguageRequest,
        auth: NoticesRequest.Authorization,
        body: NoticesRequest.Body
    ): Observable<NoticeListResponse>

    fun getEmployeeListApiCall(
        language: LanguageRequest,
        auth: EmployeeListRequest.Authorization,
        body: EmployeeListRequest.Body
    ): Observable<EmployeeListResponse>


    /**
     * Exposes the header set that every call adds to its request, so callers can read it.
     */
    val apiHeader: ApiHeader
}
