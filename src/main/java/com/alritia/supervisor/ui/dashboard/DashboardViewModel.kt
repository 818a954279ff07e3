/*
 * Loads the dashboard's employee last-location list and duty cards, and performs logout, exposing
 * each outcome as a Resource in LiveData. Every request follows the same path: post loading, read
 * the access token, language and base URL from the preferences store on the IO dispatcher, call
 * the Rx API on an IO scheduler, then post success or error. Construction starts the location and
 * card requests at once, so observers first see loading. Each subscription is added to mDisposable
 * from BaseViewModel.
 */
package com.alritia.supervisor.ui.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alritia.supervisor.data.api.ApiService
import com.alritia.supervisor.data.api.request.DashboardCardRequest
import com.alritia.supervisor.data.api.request.LanguageRequest
import com.alritia.supervisor.data.api.request.LastLocationRequest
import com.alritia.supervisor.data.api.request.LogoutRequest
import com.alritia.supervisor.data.api.response.DashboardCardResponse
import com.alritia.supervisor.data.api.response.LastLocationResponse
import com.alritia.supervisor.data.pref.PreferencesHelper
import com.alritia.supervisor.ui.base.BaseViewModel
import com.alritia.supervisor.util.network.Resource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class DashboardViewModel(
    private val api: ApiService, private val store: PreferencesHelper
) : BaseViewModel() {

    /**
     * Last employee locations, written by employeesLastLocationRequest and read through
     * employeesLastLocationData.
     */
    private val employeesData: MutableLiveData<Resource<LastLocationResponse.EmployeesData>> = MutableLiveData()
    /**
     * Logout result, where success carries only the server message and null data.
     */
    private val logout: MutableLiveData<Resource<String?>> = MutableLiveData()

    /**
     * Duty card list, written only by requestDashboardCardData and handed out by cardData.
     */
    private var cardDataResponse: MutableLiveData<Resource<List<DashboardCardResponse.DutyData?>?>> =
        MutableLiveData()

    /**
     * Runs once per ViewModel instance: an empty keyword, page 1 and no division or zone filter
     * load the first unfiltered page.
     */
    init {
        employeesLastLocationRequest("", 1, null, null)
        requestDashboardCardData()
    }

    fun employeesLastLocationRequest(
        keyword: String, page: Int, divisionId: String?, zoneId: String?
    ) {
        // Loading is posted before the coroutine starts, so observers see it while the stored
        // values are still being read.
        employeesData.postValue(Resource.loading(null))
        viewModelScope.launch(Dispatchers.IO) {
            // first() takes the current value of each stored flow and then stops collecting, so
            // later preference changes do not affect this request.
            val token = store.getAccessToken().first()
            val language = store.getLanguage().first()
            val baseUrl = store.getBaseUrl().first()
            val languageRequest = LanguageRequest(language, baseUrl)
            // The request asks for 15 employees per page, and the page argument picks which one.
            // The Rx chain runs on Schedulers.io and delivers its result on the main thread.
            mDisposable.add(
                api.employeesLastLocationApiCall(
                    languageRequest,
                    LastLocationRequest.Authorization("Bearer $token"),
                    LastLocationRequest.Body(
                        search = keyword,
                        page = page,
                        divisionId = divisionId,
                        zoneId = zoneId,
                        limit = "15"
                    )
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Only the exact status "success" counts. Any other status posts the
                        // server message, or a fallback text if the message is null.
                        if (it.status == "success") {
                            it?.let { res ->
                                employeesData.postValue(
                                    Resource.success(
                                        res.message, res.employeesData
                                    )
                                )
                            }
                        } else {
                            employeesData.postValue(
                                Resource.error(
                                    it?.message ?: "Some error happened.", null
                                )
                            )
                        }
                    }, {
                        // A thrown error, such as a network failure, posts its exception message
                        // as the error text.
                        employeesData.postValue(
                            Resource.error(it.message ?: "Some error happened.", null)
                        )
                    })
            )
        }
    }

    /**
     * Follows the same flow as the location request, sending only the language data and the bearer
     * token.
     */
    fun logoutRequest() {
        logout.postValue(Resource.loading(null))
        viewModelScope.launch(Dispatchers.IO) {
            val token = store.getAccessToken().first()
            val language = store.getLanguage().first()
            val baseUrl = store.getBaseUrl().first()
            val languageRequest = LanguageRequest(language, baseUrl)
            mDisposable.add(
                api.logoutApiCall(
                    languageRequest, LogoutRequest("Bearer $token")
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // On success the message is kept but no data is posted.
                        if (it.status == "success") {
                            logout.postValue(
                                Resource.success(
                                    it.message, null
                                )
                            )
                        } else {
                            logout.postValue(
                                Resource.error(
                                    it?.message ?: "Some error happened.", null
                                )
                            )
                        }
                    }, {
                        logout.postValue(Resource.error(it.message ?: "Some error happened.", null))
                    })
            )
        }
    }

    /**
     * Private and called only from init, so the cards load once per ViewModel instance.
     */
    private fun requestDashboardCardData() {
        cardDataResponse.postValue(Resource.loading(null))
        viewModelScope.launch(Dispatchers.IO) {
            val token = store.getAccessToken().first()
            val language = store.getLanguage().first()
            val baseUrl = store.getBaseUrl().first()
            val languageRequest = LanguageRequest(language, baseUrl)
            mDisposable.add(
                api.dashboardCardApiCall(
                    languageRequest, DashboardCardRequest.Authorization("Bearer $token")
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // A "success" without duty data posts the fallback text as an error; any
                        // other status posts the server message, or the fallback text if it is null.
                        if (it.status == "success") {
                            it?.let { res ->
                                res.dutyData?.let { it1 ->
                                    cardDataResponse.postValue(
                                        Resource.success(
                                            res.message, it1
                                        )
                                    )
                                } ?: cardDataResponse.postValue(Resource.error("Some error happened.", null))
                            }
                        } else {
                            cardDataResponse.postValue(
                                Resource.error(
                                    it?.message ?: "Some error happened.", null
                                )
                            )
                        }
                    }, {
                        // Exceptions from the call map to an error the same way as a failed
                        // status.
                        cardDataResponse.postValue(
                            Resource.error(
                                it.message ?: "Some error happened.", null
                            )
                        )
                    })
            )
        }
    }

    /**
     * Returns the mutable LiveData itself, so callers can observe it and can also post to it.
     */
    fun cardData(): MutableLiveData<Resource<List<DashboardCardResponse.DutyData?>?>> {
        return cardDataResponse
    }

    fun employeesLastLocationData(): MutableLiveData<Resource<LastLocationResponse.EmployeesData>> {
        return employeesData
    }
}
