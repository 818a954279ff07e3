/*
 * Loads one page of duties for a type and employee and publishes the outcome on listData as
 * loading, success or error Resources. Each call reads the access token, language and base URL
 * from preferences on the IO dispatcher, then runs the Rx API call, observing the result on the
 * main thread. Pages are always requested ten items at a time. The latest requested type is
 * remembered so that a successful page for an older type is dropped.
 */
package com.alritia.supervisor.ui.dutylist

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alritia.supervisor.data.api.ApiService
import com.alritia.supervisor.data.api.request.DutiesRequest
import com.alritia.supervisor.data.api.request.LanguageRequest
import com.alritia.supervisor.data.api.response.DutyListResponse
import com.alritia.supervisor.data.pref.PreferencesHelper
import com.alritia.supervisor.ui.base.BaseViewModel
import com.alritia.supervisor.util.network.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class DutyListViewModel(
    private val api: ApiService,
    private val store: PreferencesHelper
) : BaseViewModel() {

    val listData = MutableLiveData<Resource<DutyListResponse.DutyListData>>()
    // The type of the latest request; a page that arrives for another type is not posted
    private var currentType = ""

    fun getAllDutyList(type: String, employeeId: String, page: Int) {
        // Set before launching so a newer call wins: after a call for "missed" then one for
        // "today", the "missed" success arrives with currentType "today" and is not posted.
        currentType = type
        // Observers see loading at once, before preferences are read.
        listData.postValue(Resource.loading(null))
        viewModelScope.launch(Dispatchers.IO) {
            // first() takes the current stored value of each preference flow and stops collecting.
            val accessToken = store.getAccessToken().first()
            val language = store.getLanguage().first()
            val baseUrl = store.getBaseUrl().first()
            val request = LanguageRequest(language, baseUrl)
            Log.d("duty_list_view_model","$type, $employeeId, $page, $request")
            mDisposable.add(
                api.dutyListApiCall(
                    request,
                    DutiesRequest.Authorization("Bearer $accessToken"),
                    DutiesRequest.Body(type, employeeId, page.toString(), "10")
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { response ->
                            if (response.status == "success") {
                                // type is this call's argument, compared with whatever the most
                                // recent call stored.
                                if (type == currentType) listData.postValue(Resource.success(response.message, response.data))
                            } else {
                                // A non-success status becomes an error carrying the server
                                // message or a fallback text.
                                listData.postValue(Resource.error(response.message ?: "Some error happened.", null))
                            }
                        },
                        {
                            // Network or parsing failures reach this handler and are posted as
                            // errors with the throwable's message.
                            listData.postValue(Resource.error(it.message ?: "Some error happened.", null))
                        }
                    )
            )
        }
    }
}
