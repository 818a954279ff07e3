/*
 * Splash screen that fetches Firebase Remote Config to store an API base URL and, after a fixed
 * delay, opens the dashboard or the login screen depending on whether the stored access token is
 * non-blank, then calls finishIt. Both coroutines run in the activity's own scope, which is the
 * Main dispatcher plus a Job that is cancelled in onDestroy. The two paths run independently, so
 * routing does not wait for the config fetch to finish.
 */
package com.alritia.supervisor.ui.splash

import android.util.Log
import androidx.core.content.ContextCompat
import com.alritia.supervisor.App
import com.alritia.supervisor.R
import com.alritia.supervisor.databinding.ActivitySplashBinding
import com.alritia.supervisor.ui.base.BaseActivity
import com.alritia.supervisor.ui.dashboard.DashboardActivity
import com.alritia.supervisor.ui.login.LoginActivity
import com.alritia.supervisor.util.AppConstants
import com.alritia.supervisor.util.changeStatusBarColor
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SplashActivity: BaseActivity<ActivitySplashBinding>(), CoroutineScope {
    /**
     * This job is the parent of every coroutine launched in this scope, so cancelling it stops the
     * pending delay and the routing.
     */
    private val job = Job()
    val tag = "splash_activity"
    override fun initView() {
        initViewContent()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    protected fun initViewContent() {
        App.appComponent.inject(this)

        val remoteConfig = Firebase.remoteConfig
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val baseUrl = remoteConfig["BaseURL"].asString()
                launch(Dispatchers.IO) {
                    // The stored value is the fetched URL with "/api/v1/" appended, so a value X
                    // becomes "X/api/v1/". The write runs on the IO dispatcher.
                    store.setBaseUrl("$baseUrl/api/v1/")
                }
                Log.d(tag,"BaseUrl: $baseUrl")
            }
        }

        launch {
           delay(AppConstants.SPLASH_TIME_OUT)
           launch(Dispatchers.IO) {
               // first() takes only the current token emission. An empty or whitespace-only token
               // counts as not logged in and routes to login.
               val accessToken =  store.getAccessToken().first()
               val isLogin = accessToken.isNotBlank()
               if (isLogin) {
                   startActivity(DashboardActivity.getStartIntent(this@SplashActivity, tag))
               } else {
                   startActivity(LoginActivity.getStartIntent(this@SplashActivity, tag))
               }
               finishIt()
           }
        }
        changeStatusBarColor(this, ContextCompat.getColor(this, R.color.white))
    }

    override fun onDestroy() {
        // The job is cancelled before super.onDestroy, so coroutines still pending stop along with
        // the activity.
        job.cancel()
        super.onDestroy()
    }
}
