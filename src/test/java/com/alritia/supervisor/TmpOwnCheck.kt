package com.alritia.supervisor

import android.os.Looper
import android.view.View
import com.alritia.supervisor.ui.dashboard.DashboardActivity
import com.alritia.supervisor.ui.dashboard.frag.OnDutyFragment
import com.alritia.supervisor.ui.splash.SplashActivity
import com.alritia.supervisor.util.view.InkPageIndicator
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TmpOwnCheck {
    @Test
    fun check() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertNotNull(App.appComponent)
        assertNotNull(splash.store); assertNotNull(splash.apiHelper)
        println("HEADERS " + com.google.gson.Gson().toJson(splash.apiHelper.apiHeader.authApiHeader))
        runBlocking {
            splash.store.setBaseUrl("http://127.0.0.1:9/")
            splash.store.setAccessToken("tok")
            assertEquals("tok", splash.store.getAccessToken().first())
        }
        val dash = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val ind = dash.findViewById<InkPageIndicator>(R.id.indicator)
        val f = InkPageIndicator::class.java.getDeclaredField("pageCount").apply { isAccessible = true }
        val c = InkPageIndicator::class.java.getDeclaredField("currentPage").apply { isAccessible = true }
        println("IND count=${f.get(ind)} current=${c.get(ind)} w=${ind.measuredWidth} h=${ind.measuredHeight} vis=${ind.visibility == View.VISIBLE}")
        dash.binding.vpIntro.currentItem = 2
        println("IND after current=${c.get(ind)}")
        val frags = dash.supportFragmentManager.fragments.filterIsInstance<OnDutyFragment>()
        println("FRAGS ${frags.size} injected=${frags.all { runCatching { it.store; it.apiHelper; true }.getOrDefault(false) }} conn=${frags.firstOrNull()?.isNetworkConnected()}")
        dash.showLoading(); println("LOADING shown"); dash.hideLoading()
    }
}
