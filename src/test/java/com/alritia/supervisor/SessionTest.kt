/*
 * Checks the session: logout after the dialog's answer, the switch to Bangla texts, digits and
 * request paths, digit replacement on its own, and a bogus stored token. Stored values are read
 * from the store's flows with runBlocking. The urls list is searched to check which paths the
 * requests used.
 */
package com.alritia.supervisor

import android.content.res.Configuration
import android.view.View
import com.alritia.supervisor.ui.dashboard.DashboardActivity
import com.alritia.supervisor.ui.dashboard.LogoutDialog
import com.alritia.supervisor.ui.login.LoginActivity
import com.alritia.supervisor.util.NumberFormatUtils
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SessionTest : AppRun() {
    /**
     * Reads the stored token once, where an empty string means there is no session.
     */
    private fun token() = runBlocking { store.getAccessToken().first() }

    @Test
    fun logoutLaterKeepsTheDashboardAndYesEndsTheSession() {
        signIn()
        val dashboard = start<DashboardActivity>().get()
        // Opens the menu and taps logout, then waits for exactly one LogoutDialog with a view
        // before clicking the given button.
        fun answerLogout(button: Int) {
            dashboard.binding.layoutMenu.performClick()
            dashboard.binding.layoutHeader.tvLogout.performClick()
            var dialog: View? = null
            waitFor("the logout dialog") {
                dashboard.supportFragmentManager.fragments.filterIsInstance<LogoutDialog>().singleOrNull()?.view
                    .also { dialog = it } != null
            }
            dialog!!.findViewById<View>(button).performClick()
            // The pause and idle let the answer's background work finish before the checks.
            Thread.sleep(300)
            idle()
        }
        answerLogout(R.id.btLater)
        assertFalse(dashboard.isFinishing)
        assertTrue(token().isNotEmpty())
        answerLogout(R.id.btYes)
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
        // Yes leaves the stored token as an empty string and opens the login screen.
        assertEquals("", token())
        // The logout request may arrive after the screen change, so it is polled, and its path
        // carries the language en.
        waitFor("the logout request") { urls.any { it.endsWith("/en/logout") } }
        assertTrue(dashboard.isFinishing)
    }

    @Test
    fun banglaSwitchRestartsTheDashboardWithBanglaTextsDigitsAndPaths() {
        signIn()
        val english = start<DashboardActivity>().get()
        waitFor("the English cards") { "On Duty" in textsIn(english.window.decorView) }
        english.binding.layoutHeader.layoutHeader.layoutOn.performClick()
        val restart = nextStarted()
        waitFor("the stored language") { runBlocking { store.getLanguage().first() } == "bn" }
        // Clearing the recorded URLs leaves only the restarted dashboard's requests, which must
        // all use the bn path.
        urls.clear()
        val bangla = start<DashboardActivity>(restart).get()
        waitFor("the Bangla cards") { "ডিউটিতে" in textsIn(bangla.window.decorView) }
        assertEquals("নাম বা বিপি আইডি দিয়ে খুঁজুন", bangla.binding.etSearch.hint.toString())
        // Card counts such as "6/8" must be shown in Bangla digits.
        assertTrue(textsIn(bangla.window.decorView).any { it.matches(Regex("[০-৯]+/[০-৯]+")) })
        assertTrue(urls.isNotEmpty() && urls.all { "/bn/" in it })
        assertEquals(View.VISIBLE, bangla.binding.layoutHeader.layoutHeader.layoutOff.visibility)
    }

    @Test
    fun digitsAreReplacedByTheContextsDigits() {
        // A context whose locale is bn turns each digit into its Bangla form and keeps the minus
        // sign, while the app's own context keeps ASCII digits.
        val bn = app.createConfigurationContext(Configuration(app.resources.configuration).apply { setLocale(Locale("bn")) })
        assertEquals("-৯৮৭৬৫৪৩২১০", NumberFormatUtils.replaceDigits(-9876543210, bn))
        assertEquals("-9876543210", NumberFormatUtils.replaceDigits(-9876543210, app))
    }

    @Test
    fun aBogusStoredTokenShowsTheServersMessage() {
        // A bogus token makes the dashboard's requests fail with the server's session message.
        runBlocking { store.setAccessToken("bogus") }
        val dashboard = start<DashboardActivity>().get()
        waitFor("the server's message") { "Session expired. Please log in again." in textsIn(dashboard.window.decorView) }
    }
}
