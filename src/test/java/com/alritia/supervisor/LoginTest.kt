/*
 * Checks login. Right credentials open the dashboard and store the token and user info, while a
 * wrong password or no network shows a message and starts nothing. textsIn collects every
 * TextView's text under a view, depth first, and the other test files use it to search a whole
 * window.
 */
package com.alritia.supervisor

import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alritia.supervisor.ui.dashboard.DashboardActivity
import com.alritia.supervisor.ui.login.LoginActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The texts a view shows, its own and its children's (snackbars included when given the window). */
fun textsIn(v: View): List<String> = when (v) {
    is TextView -> listOf(v.text.toString())
    is ViewGroup -> (0 until v.childCount).flatMap { textsIn(v.getChildAt(it)) }
    else -> emptyList()
}

class LoginTest : AppRun() {

    @Test
    fun rightCredentialsOpenTheDashboardAndStoreTheSession() {
        val login = start<LoginActivity>().get()
        login.binding.inputUserName.setText("supervisor")
        login.binding.inputPassword.setText("secret123")
        login.binding.btnLogin.performClick()
        assertEquals(DashboardActivity::class.java.name, nextStarted().component!!.className)
        // The token and user info are written in the background, so both are polled instead of
        // read once.
        waitFor("the stored token") { runBlocking { store.getAccessToken().first() }.isNotBlank() }
        // The user info is written after the token, in the same background coroutine.
        waitFor("the stored user info") { runBlocking { store.getUserInfo().first() }?.username == "supervisor" }
        // The login screen is expected to finish once the dashboard is started.
        assertTrue(login.isFinishing)
    }

    @Test
    fun wrongPasswordShowsTheServerMessageAndOfflineShowsNoConnection() {
        val login = start<LoginActivity>().get()
        login.binding.inputUserName.setText("supervisor")
        login.binding.inputPassword.setText("wrong")
        login.binding.btnLogin.performClick()
        waitFor("the server's message") { "Wrong username or password." in textsIn(login.window.decorView) }
        // With no active network, the next click must show the no_connection string instead of a
        // server message.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        login.binding.btnLogin.performClick()
        waitFor("no_connection") { login.getString(R.string.no_connection) in textsIn(login.window.decorView) }
        // Neither attempt may have started another activity.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
