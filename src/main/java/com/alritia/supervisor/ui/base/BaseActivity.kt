/*
 * Provides a base for data-binding screens that implements AppView with a loader dialog,
 * snackbars, custom toasts and navigation. onCreate forces light mode and inflates getLayoutId()
 * into binding. It then sets the activity as lifecycle owner, and only after that calls initView,
 * so subclasses can use binding there. attachBaseContext wraps the incoming context with the one
 * LanguageUtils returns before any resources load. The store and apiHelper fields are filled by
 * Dagger.
 */
package com.alritia.supervisor.ui.base

import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.text.SpannedString
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alritia.supervisor.R
import com.alritia.supervisor.data.api.ApiService
import com.alritia.supervisor.data.pref.PreferencesHelper
import com.alritia.supervisor.ui.dashboard.DashboardActivity
import com.alritia.supervisor.util.LanguageUtils
import com.alritia.supervisor.util.loader.Loader
import com.alritia.supervisor.util.network.NetworkUtil
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

abstract class BaseActivity<T : ViewDataBinding> : AppCompatActivity(), AppView, BaseFragment.CallBack {

    private val TAG = "base_activity"
    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     * Only subclasses may reassign it.
     */
    lateinit var binding: T
        protected set

    @Inject
    lateinit var store: PreferencesHelper

    @Inject
    lateinit var apiHelper: ApiService

    /**
     * Holds at most one loader dialog, because showLoading hides the previous one before storing a
     * new one.
     */
    private var mProgressDialog: Dialog? = null
    /**
     * Last shown toast, kept so that the next showToast cancels it first and toasts do not pile
     * up.
     */
    private var toast: Toast? = null

    protected abstract fun initView()

    protected abstract fun getLayoutId(): Int


    override fun finishIt() {
        finish()
    }

    override fun goBack() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun hideLoading() {
        // Does nothing when no dialog has been shown yet or it is already hidden, so repeated
        // calls are harmless.
        if (mProgressDialog != null && mProgressDialog!!.isShowing) {
            mProgressDialog!!.cancel()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies app-wide before the layout is inflated, so views inflate in day mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
        // Runs last so that views and lifecycle-aware bindings are ready inside initView.
        initView()
    }

    override fun attachBaseContext(newBase: Context) {
        // Resources for this activity come from the context that LanguageUtils.setLanguage
        // returns.
        val newContext = ContextWrapper(with(LanguageUtils) { newBase.setLanguage() })
        super.attachBaseContext(newContext)
    }

    override fun onError(message: String) {
        showSnackBar(message)
    }

    override fun onFragmentAttached() {
    }

    override fun onFragmentDetached(tag: String) {
    }


    override fun restartApp() {
        // Finishes every activity in the task, then opens the dashboard with this class's TAG,
        // with no transition animation.
        val intent = DashboardActivity.getStartIntent(this, TAG)
        finishAffinity()
        startActivity(intent)
        overridePendingTransition(0, 0)
    }

    override fun showLoading() {
        // Hiding first keeps two loaders from stacking.
        hideLoading()
        mProgressDialog = Loader.showLoadingDialog(this)
    }

    override fun showToast(message: String) {
        toast?.cancel()
        val layout = findViewById<ViewGroup>(R.id.toast_layout)
        val view: View = layoutInflater.inflate(R.layout.toast_layout, layout)

        val text: TextView = view.findViewById(R.id.text)
        text.text = SpannedString.valueOf(message)

        toast = Toast(applicationContext)
        toast?.duration = Toast.LENGTH_SHORT
        toast?.view = view
        toast?.show()
    }

    override fun isNetworkConnected(): Boolean {
        return NetworkUtil.isNetworkConnected(applicationContext)
    }

    override suspend fun setTokenExpire() {
        // Suspends until the store has written an empty string as the access token.
        store.setAccessToken("")
    }

    private fun showSnackBar(message: String) {
        // Anchored to the content root, so it works with any subclass layout, and shown for
        // LENGTH_LONG.
        val snackBar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)
        val sbView = snackBar.view
        val textView = sbView.findViewById<TextView>(com.karumi.dexter.R.id.snackbar_text)
        // The text colour is forced to the white colour resource whatever the theme.
        textView.setTextColor(ContextCompat.getColor(this, R.color.white))
        snackBar.show()
    }
}
