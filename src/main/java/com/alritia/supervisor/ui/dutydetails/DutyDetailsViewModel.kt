/*
 * Loads the details of one duty and posts the result to listData as a Resource in loading, success
 * or error state. getDutyDetailsRequest first posts loading. It then reads the access token,
 * language and base URL from the preferences store on an IO coroutine, taking the first value of
 * each flow. It sends them with the duty id through the Rx API call. The subscription goes into
 * mDisposable from BaseViewModel.
 */
package com.alritia.supervisor.ui.dutydetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alritia.supervisor.data.api.ApiService
import com.alritia.supervisor.data.api.request.DutyDetailsRequest
import com.alritia.supervisor.data.api.request.LanguageRequest
import com.alritia.supervisor.data.api.response.DutyDetailsResponse
import com.alritia.supervisor.data.pref.PreferencesHelper
import com.alritia.supervisor.ui.base.BaseViewModel
import com.alritia.supervisor.util.network.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class DutyDetailsViewModel(
    private val api: ApiService,
    private val store: PreferencesHelper,
) : BaseViewModel() {

    /**
     * Observers get loading first, then one success or error for each request.
     */
    val listData: MutableLiveData<Resource<DutyDetailsResponse.DutyDetailsData>> = MutableLiveData()

    fun getDutyDetailsRequest(dutyId: String) {
        // Posted before the preference reads, so the screen can show progress at once.
        listData.postValue(Resource.loading(null))

        // first() suspends until each preference emits, so these reads run on the IO dispatcher
        // instead of the main thread.
        viewModelScope.launch(Dispatchers.IO){
            val accessToken = store.getAccessToken().first()
            val language = store.getLanguage().first()
            val baseUrl = store.getBaseUrl().first()
            mDisposable.add(
                api.dutyDetailsApiCall(
                    LanguageRequest(language, baseUrl),
                    DutyDetailsRequest.Authorization("Bearer $accessToken"),
                    DutyDetailsRequest.DutyId(dutyId)
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Only the exact status "success" counts. Any other status, null included,
                        // becomes an error that carries the server's message.
                        if (it.status == "success") {
                            listData.postValue(Resource.success(it.message, it.data))
                        } else {
                            listData.postValue(Resource.error(it.message ?: "Some error happened.", null))
                        }
                    }, {
                        // Network and parsing failures end here. The throwable's message is used,
                        // or the fixed text when it has none.
                        listData.postValue(Resource.error(it.message ?: "Some error happened.", null))
                    })
            )
        }
    }
}
