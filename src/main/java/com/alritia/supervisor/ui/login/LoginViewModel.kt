/*
 * Performs the login call and publishes its outcome as a Resource through LiveData. A request
 * first posts loading, then reads the current language and base URL from the preferences flows,
 * and then calls the API through RxJava. On a "success" status that carries user data, it saves
 * the access token and user info and posts success. Every other outcome posts an error that holds
 * the server message or a fixed fallback text.
 */
package com.alritia.supervisor.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alritia.supervisor.data.api.ApiService
import com.alritia.supervisor.data.api.request.LanguageRequest
import com.alritia.supervisor.data.api.request.LoginRequest
import com.alritia.supervisor.data.api.response.LoginResponse
import com.alritia.supervisor.data.pref.PreferencesHelper
import com.alritia.supervisor.ui.base.BaseViewModel
import com.alritia.supervisor.util.network.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class LoginViewModel (
    private val api: ApiService,
    internal val store: PreferencesHelper
) : BaseViewModel() {

    /**
     * Typed as UserData, but success is posted with null data and only the server message.
     */
    private val loginResponse = MutableLiveData<Resource<LoginResponse.UserData>>()

    fun requestLogin(request: LoginRequest) {

        // Posted before the coroutine starts so the screen shows loading at once, before the
        // preference reads finish.
        loginResponse.postValue(Resource.loading(null))
        viewModelScope.launch(Dispatchers.IO) {

            // first() suspends until each preference flow emits and then takes only that one
            // value.
            val lang = store.getLanguage().first()
            val baseUrl = store.getBaseUrl().first()

            // The subscription is kept in mDisposable from BaseViewModel rather than held here.
            mDisposable.add(
                api.loginApiCall(
                    LanguageRequest(lang, baseUrl),
                    request
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { response ->

                            if (response.status == "success") {
                                // When status is success but userData is null, the fallback text
                                // is posted as an error.
                                response.userData?.let {

                                    // Persist the session in the background
                                    viewModelScope.launch(Dispatchers.IO) {
                                        // Success is posted right after this coroutine is
                                        // launched, without waiting for these writes to finish.
                                        it.accessToken?.let { it1 -> store.setAccessToken(it1) }
                                        it.userInfo?.let { it1 -> store.setUserInfo(it1) }
                                    }


                                    loginResponse.postValue(
                                        Resource.success(
                                            response.message,
                                            null
                                        )
                                    )
                                } ?: loginResponse.postValue(Resource.error("Some error happened.", null))
                            } else {
                                // Any status other than the exact string "success" lands here,
                                // using the server message or the fallback text.
                                loginResponse.postValue(
                                    Resource.error(
                                        response.message ?: "Some error happened.", null
                                    )
                                )
                            }
                        },
                        {
                            // The Rx error callback handles failures of the call itself, such as
                            // network or parsing errors, as opposed to an error status from the
                            // server.
                            loginResponse.postValue(
                                Resource.error(
                                    it.message ?: "Some error happened.", null
                                )
                            )
                        })
            )
        }
    }

    /**
     * Returns the same mutable instance, so callers can both observe it and post to it.
     */
    fun loginResponseData(): MutableLiveData<Resource<LoginResponse.UserData>> {
        return loginResponse
    }
}
