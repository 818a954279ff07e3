/*
 * Checks the filter screen that the dashboard opens for a result, and how its division and zone
 * choice filters the team list. The filter helper plays both sides. It clicks the dashboard's
 * filter, builds the filter activity from the intent that click started, lets the test choose,
 * presses Back and hands the result back to the dashboard with receiveResult. A second test checks
 * that reset still returns no filter after the divisions failed to load.
 */
package com.alritia.supervisor

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ExpandableListView
import android.widget.TextView
import com.alritia.supervisor.ui.dashboard.DashboardActivity
import com.alritia.supervisor.ui.filter.FilterActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class FilterTest : AppRun() {

    /**
     * Clicks a flat position of the expandable list. Flat positions count group headers plus the
     * children of expanded groups, so after group 0 is expanded its first child is position 1.
     */
    private fun tap(list: ExpandableListView, flatPosition: Int) {
        list.performItemClick(list, flatPosition, 0)
        idle()
    }

    /** Opens the filter from the dashboard, lets [choose] act on it, presses Back and hands the result back. */
    private fun filter(dash: DashboardActivity, choose: (FilterActivity) -> Unit): Intent {
        dash.binding.layoutFilter.performClick()
        val request = nextStarted()
        val f = Robolectric.buildActivity(FilterActivity::class.java, request).setup().get()
        // Exactly one division group is expected, and the choice waits until the list has it.
        waitFor("the divisions") { f.binding.exView.expandableListAdapter?.groupCount == 1 }
        choose(f)
        f.onBackPressedDispatcher.onBackPressed()
        // The result is read after Back, and its code must be RESULT_OK even when nothing was
        // changed.
        val result = shadowOf(f).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(f).resultCode)
        shadowOf(dash).receiveResult(request, Activity.RESULT_OK, result)
        return result
    }

    @Test
    fun pickedZoneFiltersTheDashboardUntilReset() {
        signIn()
        val dash = start<DashboardActivity>().get()
        val rows = { dash.binding.rvTeamList.adapter!!.itemCount }
        waitFor("page 1") { rows() == 15 }
        val result = filter(dash) { f ->
            tap(f.binding.exView, 0)
            assertEquals(3, f.binding.exView.expandableListAdapter.getChildrenCount(0))
            tap(f.binding.exView, 1)
            assertEquals(3, f.binding.exZone.expandableListAdapter.getChildrenCount(0))
            tap(f.binding.exZone, 0)
            // Position 0 expands the zone group and position 2 is its second child, which gives
            // zone id 12.
            tap(f.binding.exZone, 2)
        }
        val extras = { i: Intent -> listOf("division_id", "zone_id", "filter").map { i.getStringExtra(it) } }
        assertEquals(listOf("1", "12", "filter_yes"), extras(result))
        // The chosen zone leaves 4 rows and shows the filter dot.
        waitFor("the filtered list") { rows() == 4 }
        assertEquals(View.VISIBLE, dash.binding.layoutFilterDot.visibility)
        val kept = filter(dash) { f ->
            assertEquals(listOf("Dhaka", "Motijheel"), listOf(f.binding.exView, f.binding.exZone).map {
                it.expandableListAdapter.getGroupView(0, false, null, it).findViewById<TextView>(R.id.tvGroup)!!.text.toString()
            })
        }
        assertEquals(listOf("1", "12", "filter_yes"), extras(kept))
        // Tapping the status text resets the choice, so the result carries filter_no and the list
        // goes back to 15 rows.
        val again = filter(dash) { it.binding.tvStatus.performClick() }
        assertEquals("filter_no", again.getStringExtra("filter"))
        waitFor("everyone again") { rows() == 15 }
        assertEquals(View.GONE, dash.binding.layoutFilterDot.visibility)
    }

    @Test
    fun resetAfterTheDivisionsFailedToLoadKeepsNoFilter() {
        // A bogus token makes the divisions request fail with the server's message.
        runBlocking { store.setAccessToken("bogus") }
        val f = start<FilterActivity>().get()
        waitFor("the server's message") { "Session expired. Please log in again." in textsIn(f.window.decorView) }
        f.binding.tvStatus.performClick()
        f.onBackPressedDispatcher.onBackPressed()
        assertEquals("filter_no", shadowOf(f).resultIntent.getStringExtra("filter"))
    }
}
