/*
 * Runs the login screen: it reads the user name and password, asks LoginViewModel to log in when a
 * network connection exists, and reacts to the LiveData result that the view model posts.
 * Dependencies are injected before the view model is built, because the factory lambda passes
 * apiHelper and store into it. A loading status shows the spinner, success hides the keyboard and
 * opens the dashboard, and an error shows the server or fallback message.
 */
package com.alritia.supervisor.ui.login

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.alritia.supervisor.App
import com.alritia.supervisor.R
import com.alritia.supervisor.data.api.request.LoginRequest
import com.alritia.supervisor.databinding.ActivityLoginBinding
import com.alritia.supervisor.ui.base.BaseActivity
import com.alritia.supervisor.ui.base.ViewModelProviderFactory
import com.alritia.supervisor.ui.dashboard.DashboardActivity
import com.alritia.supervisor.util.changeStatusBarColor
import com.alritia.supervisor.util.network.Status

class LoginActivity : BaseActivity<ActivityLoginBinding>(),
    View.OnClickListener {
    companion object {

        /**
         * Serves both as the extra key in getStartIntent and as the tag value passed on to the
         * dashboard.
         */
        private const val TAG = "login_activity"
        fun getStartIntent(context: Context, tag: String): Intent {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra(TAG, tag)
            return intent
        }
    }

    private lateinit var viewModel: LoginViewModel

    override fun initView() {
        App.appComponent.inject(this)

        // ViewModelProvider keeps one LoginViewModel per activity owner, so the factory lambda
        // only runs when no instance is held yet.
        viewModel = ViewModelProvider(this, ViewModelProviderFactory(LoginViewModel::class.java) {
            LoginViewModel(apiHelper, store)
        })[LoginViewModel::class.java]

        binding.viewModel = viewModel
        // Lets binding expressions that read LiveData on viewModel update with this activity's
        // lifecycle.
        binding.lifecycleOwner = this

        binding.btnLogin.setOnClickListener(this)

        with(viewModel) {

            loginResponseData().observe(this@LoginActivity) {
                when (it.status) {

                    Status.SUCCESS -> {
                        hideLoading()
                        binding.root.hideSoftKeyboard()
                        startActivity(DashboardActivity.getStartIntent(this@LoginActivity, TAG))
                        finishIt()
                    }

                    Status.LOADING ->
                        showLoading()

                    Status.ERROR -> {
                        hideLoading()
                        // An error with a null message only hides the loading view and shows
                        // nothing.
                        it.message?.let { errorMsg ->
                            onError(errorMsg)
                        }
                    }
                }
            }
        }

        changeStatusBarColor(this, ContextCompat.getColor(this, R.color.white))
    }

    /**
     * Written as a View extension so that windowToken comes from the view while the system service
     * comes from the activity.
     */
    private fun View.hideSoftKeyboard() {
        val imm: InputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun onClick(v: View?) {
        // Only the login button is handled, even though this listener could be set on other views.
        if (v?.id == binding.btnLogin.id) {
            if (isNetworkConnected()) {

                // Both fields are sent exactly as typed, with no trimming or empty check, and the
                // platform is given as the literal "android".
                val loginRequest = LoginRequest(
                    binding.inputUserName.text.toString(),
                    binding.inputPassword.text.toString(),
                    "android"
                )
                viewModel.requestLogin(loginRequest)
            } else {
                onError(getString(R.string.no_connection))
            }
        }
    }
}
