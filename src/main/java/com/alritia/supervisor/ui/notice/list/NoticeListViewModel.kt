/*
 * Loads one page of notices and publishes its progress as a Resource in noticeData: loading first,
 * then success or error. Inside an IO coroutine it reads the access token, language and base URL
 * once from the preferences flows. It then passes them to the Rx API call, and the subscription is
 * added to mDisposable.
 */
package com.alritia.supervisor.ui.notice.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alritia.supervisor.data.api.ApiService
import com.alritia.supervisor.data.api.request.LanguageRequest
import com.alritia.supervisor.data.api.request.NoticesRequest
import com.alritia.supervisor.data.api.response.NoticeListResponse
import com.alritia.supervisor.data.pref.PreferencesHelper
import com.alritia.supervisor.ui.base.BaseViewModel
import com.alritia.supervisor.util.network.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first

class NoticeListViewModel constructor(private val api: ApiService, private val store: PreferencesHelper) :
    BaseViewModel() {

    val noticeData = MutableLiveData<Resource<NoticeListResponse.NoticeData>>()

    fun noticeRequest(page: Int) {
        // postValue can be called from any thread. The loading state it posts makes the screen set
        // isRequestingData, which blocks further page requests.
        noticeData.postValue(Resource.loading(null))
        viewModelScope.launch(Dispatchers.IO) {
            // first() suspends until the flow emits, then takes that single value.
            val accessToken = store.getAccessToken().first()
            val language = store.getLanguage().first()
            val baseURL = store.getBaseUrl().first()
            api.getNoticeListApiCall(
                LanguageRequest(
                    language, baseURL
                ),
                NoticesRequest.Authorization("Bearer $accessToken"),
                NoticesRequest.Body(page.toString())
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.status == "success") {
                        response.data?.let {
                            // Only a response whose status is the exact string "success" and whose
                            // data is non-null reaches this point.
                            noticeData.postValue(Resource.success(response.message, it))
                        }
                    } else noticeData.postValue(Resource.error(response.message ?: "Some error happened.", null))
                }, { error ->
                    noticeData.postValue(Resource.error(error.message ?: "Some error happened.", null))
                }).let(mDisposable::add)
        }
    }
}
