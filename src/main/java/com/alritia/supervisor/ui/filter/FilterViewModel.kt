/*
 * Loads the division and zone list and exposes the outcome as a Resource through listData. A
 * request first posts a loading state. It then reads the access token, language and base URL from
 * PreferencesHelper, passes the language and base URL in a LanguageRequest, and sends the token as
 * a Bearer authorization header. The reply is handled on the main thread. A success status with a
 * division list posts success, while any other status, a missing list or a thrown error posts an
 * error with a message.
 */
package com.alritia.supervisor.ui.filter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alritia.supervisor.data.api.ApiService
import com.alritia.supervisor.data.api.request.DivisionZoneRequest
import com.alritia.supervisor.data.api.request.LanguageRequest
import com.alritia.supervisor.data.api.response.DivisionZoneResponse
import com.alritia.supervisor.data.pref.PreferencesHelper
import com.alritia.supervisor.ui.base.BaseViewModel
import com.alritia.supervisor.util.network.Resource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first

class FilterViewModel(
    private val api: ApiService,
    private val store: PreferencesHelper
) : BaseViewModel() {

    val listData = MutableLiveData<Resource<List<DivisionZoneResponse.DivisionData>>>()

    fun divisionZoneDataRequest() {
        listData.postValue(Resource.loading(null))
        // The stored values are read inside a coroutine because first() suspends until each
        // preference flow emits, so the API call starts only after all three values are known.
        viewModelScope.launch(Dispatchers.IO) {
            val accessToken = store.getAccessToken().first()
            val language = store.getLanguage().first()
            val baseUrl = store.getBaseUrl().first()
            mDisposable.add(
                api.divisionZoneApiCall(
                    LanguageRequest(language, baseUrl),
                    DivisionZoneRequest.Authorization(
                        "Bearer $accessToken"
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        if (response.status == "success") {
                            // On success only a non-null division list is posted, together with
                            // the response message; without one the fallback text is an error.
                            response.division?.let {
                                listData.postValue(Resource.success(response.message, it))
                            } ?: listData.postValue(Resource.error("Some error happened.", null))
                        } else {
                            // A non-success status posts the server's own message, falling back to
                            // the generic text when that message is null.
                            listData.postValue(
                                Resource.error(
                                    response.message
                                        ?: "Some error happened.", null
                                )
                            )
                        }
                    }, { throwable ->
                        listData.postValue(
                            Resource.error(
                                throwable.message ?: "Some error happened.",
                                null
                            )
                        )
                    })
            )
        }

    }
}
