package com.alritia.supervisor

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.alritia.supervisor.data.api.ApiService
import com.alritia.supervisor.data.api.request.LanguageRequest
import com.alritia.supervisor.data.api.request.LoginRequest
import com.alritia.supervisor.data.pref.PreferencesHelper
import com.alritia.supervisor.ui.splash.SplashActivity
import com.androidnetworking.AndroidNetworking
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer

/**
 * Base of the job tests: the stand-in API server runs in-process on a free port and the app (its
 * remote-config value and its stored base URL) points at it before any request is sent; the main
 * looper is driven until a condition holds, as the app's I/O runs on real background threads.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppRun {
    lateinit var server: StubServer
    lateinit var store: PreferencesHelper
    lateinit var api: ApiService
    val app: App get() = RuntimeEnvironment.getApplication() as App
    val base: String get() = server.baseUrl() + "/api/v1/"
    /** The URLs of the app's requests, in the order sent; each is handed to [beforeSend] first. */
    val urls = CopyOnWriteArrayList<String>()
    @Volatile var beforeSend: (String) -> Unit = {}

    @Before
    fun pointAppAtServer() {
        server = StubServer.start(0)
        System.setProperty("BaseURL", server.baseUrl())
        val injected = SplashActivity().also { App.appComponent.inject(it) }
        store = injected.store
        api = injected.apiHelper
        runBlocking { store.setBaseUrl(base) }
        AndroidNetworking.initialize(app, app.okHttpClient.newBuilder()
            .addInterceptor { val url = it.request().url.toString(); urls += url; beforeSend(url); it.proceed(it.request()) }.build())
    }

    @After
    fun stopServer() {
        System.clearProperty("BaseURL")
        server.stop()
    }

    /** Logs in through the app's own AppApiHelper and stores the token, as LoginViewModel does. */
    fun signIn(user: String = "supervisor", password: String = "secret123") = runBlocking {
        val response = api.loginApiCall(LanguageRequest("en", base), LoginRequest(user, password, "android")).blockingFirst()
        store.setAccessToken(response.userData!!.accessToken!!)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun waitFor(what: String, timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    inline fun <reified T : Activity> start(intent: Intent = Intent(app, T::class.java)): ActivityController<T> =
        Robolectric.buildActivity(T::class.java, intent).setup()

    /** The intent of the next activity that the app started, once there is one. */
    fun nextStarted(): Intent {
        var next: Intent? = null
        waitFor("a started activity") { shadowOf(app).nextStartedActivity.also { next = it } != null }
        return next!!
    }
}
