package com.alritia.supervisor

import com.alritia.supervisor.ui.dashboard.DashboardActivity
import com.alritia.supervisor.ui.login.LoginActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LoginTest : AppRun() {

    @Test
    fun rightCredentialsOpenTheDashboardAndStoreTheSession() {
        val login = start<LoginActivity>().get()
        login.binding.inputUserName.setText("supervisor")
        login.binding.inputPassword.setText("secret123")
        login.binding.btnLogin.performClick()
        assertEquals(DashboardActivity::class.java.name, nextStarted().component!!.className)
        waitFor("the stored token") { runBlocking { store.getAccessToken().first() }.isNotBlank() }
        assertEquals("supervisor", runBlocking { store.getUserInfo().first() }?.username)
        assertTrue(login.isFinishing)
    }
}
