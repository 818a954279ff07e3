/*
 * Implements ApiService with Rx2AndroidNetworking. Each method builds a URL from the language's
 * base URL, its language value and a path from ApiEndPoint. It then adds the injected shared
 * headers and the call's own header, body or query object. It returns an Observable that parses
 * the reply into the matching response class. Login and logout are POSTs that send object fields
 * as body parameters, and the rest are GETs. The class keeps no state besides the injected
 * ApiHeader.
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
import com.rx2androidnetworking.Rx2AndroidNetworking
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The ApiHeader is injected once, and each method reads authApiHeader from it anew when it builds
 * its request.
 */
class AppApiHelper @Inject constructor(private val mApiHeader :ApiHeader):ApiService {

    /**
     * The empty strings in the URL add nothing: with baseurl B and language L, the URL is B + L +
     * /login, so any slash between B and L must come from those values. The fields of loginRequest
     * are sent as body parameters, and the response is not cached.
     */
    override fun loginApiCall(language: LanguageRequest,loginRequest: LoginRequest): Observable<LoginResponse> =
        Rx2AndroidNetworking.post(language.baseurl+""+language.language+""+ApiEndPoint.ENDPOINT_LOGIN)
            .addHeaders(mApiHeader.authApiHeader)
            .addBodyParameter(loginRequest)
            .doNotCacheResponse()
            .build()
            .getObjectObservable(LoginResponse::class.java)

    /**
     * Logout follows the same shape as login, posting the logout request's fields to /logout
     * without caching the response.
     */
    override fun logoutApiCall(language: LanguageRequest, request: LogoutRequest): Observable<LogoutResponse> =
        Rx2AndroidNetworking.post(language.baseurl+""+language.language+""+ApiEndPoint.ENDPOINT_LOGOUT)
            .addHeaders(mApiHeader.authApiHeader)
            .addBodyParameter(request)
            .doNotCacheResponse()
            .build()
            .getObjectObservable(LogoutResponse::class.java)

    /**
     * This Method is used to call the Employees Last Location Api
     * methodType Get
     * Request @LastLocationRequest.Body
     * return LastLocationResponse
     */
    override fun employeesLastLocationApiCall(
        language: LanguageRequest,
        auth: LastLocationRequest.Authorization,
        body: LastLocationRequest.Body
    ): Observable<LastLocationResponse> =
        Rx2AndroidNetworking.get(language.baseurl+""+language.language+""+ApiEndPoint.ENDPOINT_LAST_LOCATION)
            .addHeaders(mApiHeader.authApiHeader)
            .addHeaders(auth)
            .addQueryParameter(body)
            .build()
            .getObjectObservable(LastLocationResponse::class.java)

    /**
     * This Method is used to call the Dashboard Card Api
     * methodType Get
     * return DashboardCardResponse
     */
    override fun dashboardCardApiCall(
        language: LanguageRequest,
        auth: DashboardCardRequest.Authorization
    ): Observable<DashboardCardResponse> =
        Rx2AndroidNetworking.get(language.baseurl+""+language.language+""+ApiEndPoint.ENDPOINT_DASHBOARD_CARD)
            .addHeaders(mApiHeader.authApiHeader)
            .addHeaders(auth)
            .build()
            .getObjectObservable(DashboardCardResponse::class.java)


    /**
     * This call carries no body or query. The shared headers are added first, and the
     * Authorization object's fields follow them as further headers.
     */
    override fun divisionZoneApiCall(
        language: LanguageRequest,
        auth: DivisionZoneRequest.Authorization
    ): Observable<DivisionZoneResponse> =
        Rx2AndroidNetworking.get(language.baseurl+""+language.language+""+ApiEndPoint.ENDPOINT_DIVISION_ZONE)
            .addHeaders(mApiHeader.authApiHeader)
            .addHeaders(auth)
            .build()
            .getObjectObservable(DivisionZoneResponse::class.java)

    /**
     * The fields of the Body object become query string parameters, so the list's filters travel
     * in the URL.
     */
    override fun dutyListApiCall(
        language: LanguageRequest,
        auth: DutiesRequest.Authorization,
        body: DutiesRequest.Body
    ): Observable<DutyListResponse> =
        Rx2AndroidNetworking.get(language.baseurl+""+language.language+""+ApiEndPoint.ENDPOINT_DUTY_LIST)
            .addHeaders(mApiHeader.authApiHeader)
            .addHeaders(auth)
            .addQueryParameter(body)
            .build()
            .getObjectObservable(DutyListResponse::class.java)

    /**
     * The duty id is concatenated onto /duties/, so id 42 yields B + L + /duties/42. No body or
     * query object is sent; only the two header sets are added.
     */
    override fun dutyDetailsApiCall(
        language: LanguageRequest,
        auth: DutyDetailsRequest.Authorization,
        dutyId: DutyDetailsRequest.DutyId
    ): Observable<DutyDetailsResponse> =
        Rx2AndroidNetworking.get(language.baseurl+""+language.language+""+ApiEndPoint.ENDPOINT_DUTY_DETAILS+""+dutyId.id)
            .addHeaders(mApiHeader.authApiHeader)
            .addHeaders(auth)
            .build()
            .getObjectObservable(DutyDetailsResponse::class.java)

    /**
     * This uses the same GET pattern as the duty list, against /notices, and the Body fields
     * become query parameters.
     */
    override fun getNoticeListApiCall(
        language: LanguageRequest,
        auth: NoticesRequest.Authorization,
        body: NoticesRequest.Body
    ): Observable<NoticeListResponse> =
        Rx2AndroidNetworking.get(language.baseurl+""+language.language+""+ApiEndPoint.ENDPOINT_NOTICE_LIST)
            .addHeaders(mApiHeader.authApiHeader)
            .addHeaders(auth)
            .addQueryParameter(body)
            .build()
            .getObjectObservable(NoticeListResponse::class.java)

    /**
     * The employee list request goes to /employees. It sends the Body fields as query parameters
     * and the Authorization fields as headers.
     */
    override fun getEmployeeListApiCall(
        language: LanguageRequest,
        auth: EmployeeListRequest.Authorization,
        body: EmployeeListRequest.Body
    ): Observable<EmployeeListResponse> =
        Rx2AndroidNetworking.get(language.baseurl+""+language.language+""+ApiEndPoint.ENDPOINT_EMPLOYEE_LIST)
            .addHeaders(mApiHeader.authApiHeader)
            .addHeaders(auth)
            .addQueryParameter(body)
            .build()
            .getObjectObservable(EmployeeListResponse::class.java)

    /**
     * Returns the same injected instance rather than a copy.
     */
    override val apiHeader: ApiHeader
        get() = mApiHeader


}
