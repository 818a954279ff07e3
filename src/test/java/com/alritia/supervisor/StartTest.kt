package com.alritia.supervisor

import android.os.Looper
import com.alritia.supervisor.ui.dashboard.DashboardActivity
import com.alritia.supervisor.ui.login.LoginActivity
import com.alritia.supervisor.ui.splash.SplashActivity
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class StartTest : AppRun() {

    private fun splashOpens(): String {
        start<SplashActivity>()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return nextStarted().component!!.className
    }

    @Test
    fun splashStoresTheBaseUrlAndOpensLoginWithoutTokenOrDashboardWithOne() {
        runBlocking { store.setBaseUrl("") }
        assertEquals(LoginActivity::class.java.name, splashOpens())
        waitFor("the stored base URL") { runBlocking { store.getBaseUrl().first() } == base }
        signIn()
        assertEquals(DashboardActivity::class.java.name, splashOpens())
    }
}
