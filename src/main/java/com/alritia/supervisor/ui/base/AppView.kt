/*
 * Callbacks a screen offers its logic: loading, errors, navigation, fragments, connectivity, token
 * expiry and toasts.
 */
package com.alritia.supervisor.ui.base

interface AppView {

    fun showLoading()

    fun hideLoading()

    fun onError(message: String)

    fun goBack()

    fun finishIt()

    fun restartApp()

    fun onFragmentAttached()

    fun onFragmentDetached(tag: String)

    fun isNetworkConnected(): Boolean

    suspend fun setTokenExpire()

    fun showToast(message: String)
}
