/*
 * Loads the division and zone list once when the view model is created, and an employee list on
 * demand, and exposes each through LiveData as a Resource. Both requests take the same path. They
 * post loading, read the access token, language and base URL from the preferences store, and call
 * the Rx API with a Bearer header. Then they post success or error. Each subscription is added to
 * the base class's mDisposable.
 */
package com.alritia.supervisor.ui.notice.add

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alritia.supervisor.data.api.ApiService
import com.alritia.supervisor.data.api.request.DivisionZoneRequest
import com.alritia.supervisor.data.api.request.EmployeeListRequest
import com.alritia.supervisor.data.api.request.LanguageRequest
import com.alritia.supervisor.data.api.response.DivisionZoneResponse
import com.alritia.supervisor.data.api.response.EmployeeListResponse
import com.alritia.supervisor.data.pref.PreferencesHelper
import com.alritia.supervisor.ui.base.BaseViewModel
import com.alritia.supervisor.util.network.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class NoticeViewModel(
    private val api: ApiService,
    private val store: PreferencesHelper
) : BaseViewModel() {

    /**
     * Set by divisionZoneDataRequest: first loading, then either success with the division list or
     * error with a message.
     */
    val listData = MutableLiveData<Resource<List<DivisionZoneResponse.DivisionData>>>()

    val employeeListData = MutableLiveData<Resource<List<EmployeeListResponse.Employee>>>()

    /**
     * Starts the division request as soon as the view model is built, so observers of listData
     * need not trigger it.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            divisionZoneDataRequest()
        }
    }

    private fun divisionZoneDataRequest() {
        // Uses postValue rather than setValue because init calls this from an IO coroutine, off
        // the main thread.
        listData.postValue(Resource.loading(null))
        // The preference reads suspend, so they run in a coroutine, and the request is built from
        // the first value each flow emits.
        viewModelScope.launch(Dispatchers.IO) {
            val token = store.getAccessToken().first()
            val language = store.getLanguage().first()
            val baseUrl = store.getBaseUrl().first()
            val languageRequest = LanguageRequest(language, baseUrl)

            mDisposable.add(
                api.divisionZoneApiCall(
                    languageRequest,
                    DivisionZoneRequest.Authorization("Bearer $token")
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({

                        // Only the exact status "success" counts. If division is null, nothing is
                        // posted and listData keeps its loading value. Any other status posts
                        // error, with fixed text when message is null.
                        if (it.status == "success") {
                            it.division?.let { data ->
                                listData.postValue(Resource.success(it.message, data))
                            }
                        } else listData.postValue(Resource.error(it.message ?: "Some error happened.", null))

                    }, { error ->

                        listData.postValue(Resource.error(error.message ?: "Some error happened.", null))

                    })
            )
        }
    }

    /**
     * Takes the chosen division and zone ids. Each call posts loading and starts its own request
     * alongside any that are still running.
     */
    fun employeeListRequest(divisionId: String, zoneId: String) {
        employeeListData.postValue(Resource.loading(null))
        viewModelScope.launch(Dispatchers.IO) {
            val token = store.getAccessToken().first()
            val language = store.getLanguage().first()
            val baseUrl = store.getBaseUrl().first()
            val languageRequest = LanguageRequest(language, baseUrl)

            mDisposable.add(
                api.getEmployeeListApiCall(
                    languageRequest,
                    EmployeeListRequest.Authorization("Bearer $token"),
                    EmployeeListRequest.Body("1", divisionId, zoneId)
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({

                        // Same rule as the division call: success with a null data field posts
                        // nothing and leaves employeeListData at loading.
                        if (it.status == "success") {
                            it.data?.let { data ->
                                employeeListData.postValue(Resource.success(it.message, data))
                            }
                        } else employeeListData.postValue(Resource.error(it.message ?: "Some error happened.", null))

                    }, { error ->

                        employeeListData.postValue(Resource.error(error.message ?: "Some error happened.", null))

                    })
            )
        }
    }

}
