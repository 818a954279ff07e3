/*
 * Drives the dashboard with Robolectric and checks its team list, search, duty cards, employee
 * sheet and relative-time text. Each test signs in and starts the dashboard through the private
 * helpers, which wait until the first page holds 15 rows before anything is read. A row is read by
 * scrolling the list to its position, idling and taking the bound holder's views, so an off-screen
 * row is laid out first. The time test needs no activity and calls the extension directly.
 */
package com.alritia.supervisor

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.alritia.supervisor.ui.dashboard.DashboardActivity
import com.alritia.supervisor.ui.dutylist.DutyListActivity
import com.alritia.supervisor.ui.map.FindInMapActivity
import com.alritia.supervisor.util.DateTimeUtils.toTimeAgo
import java.time.Duration
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class DashboardTest : AppRun() {

    /**
     * Page 1 is expected to hold 15 rows, and every later check assumes that page has fully
     * arrived.
     */
    private fun dashboard(): DashboardActivity {
        signIn()
        return start<DashboardActivity>().get().also { a -> waitFor("page 1") { count(a) == 15 } }
    }

    private fun count(a: DashboardActivity) = a.binding.rvTeamList.adapter!!.itemCount

    /**
     * Scrolling first makes the holder exist, because findViewHolderForAdapterPosition returns
     * null for a position that is not laid out, and the !! would turn that into a failure.
     */
    private fun row(a: DashboardActivity, i: Int): View {
        a.binding.rvTeamList.scrollToPosition(i)
        idle()
        return a.binding.rvTeamList.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Reads the text of each given view id in order, and a missing id fails through the !!.
     */
    private fun texts(v: View, vararg ids: Int) = ids.map { v.findViewById<TextView>(it)!!.text.toString() }

    @Test
    fun teamListPagesToTheEnd() {
        val a = dashboard()
        assertEquals(listOf("Abdul Karim", "BP ID: BP1001", "Gulshan 1"), texts(row(a, 0), R.id.tvTitle, R.id.tvId, R.id.tvLocation))
        assertEquals(listOf("Nasrin Sultana", "2 hours ago"), texts(row(a, 3), R.id.tvTitle, R.id.tvTime))
        assertEquals(listOf("Rafiqul Hasan", "Never logged in"), texts(row(a, 5), R.id.tvTitle, R.id.tvTime))
        // Showing row 14, the last of page 1, asks for page 2. Its 7 rows added to 15 give 22.
        row(a, 14)
        waitFor("page 2 appended") { count(a) == 22 }
        assertEquals("Salma Khanam", texts(row(a, 21), R.id.tvTitle)[0])
        // There is no page after the second, so the end-of-data label is shown and the count stays
        // at 22.
        assertEquals(View.VISIBLE, a.binding.tvNoMoreData.visibility)
        assertEquals(22, count(a))
    }

    @Test
    fun searchReloadsPageOneWithMatchesOnly() {
        val a = dashboard()
        a.binding.etSearch.setText("rahman")
        // Advancing the main looper's clock by 500 ms runs work the text change posted with a
        // delay up to that long, so the search request goes out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        waitFor("the matches") { count(a) == 3 }
        assertEquals(listOf("Mizanur Rahman"), texts(row(a, 0), R.id.tvTitle))
        a.binding.etSearch.setText("nobody")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // A search with no matches empties the list and still shows the end-of-data label.
        waitFor("an empty list") { count(a) == 0 }
        assertEquals(View.VISIBLE, a.binding.tvNoMoreData.visibility)
    }

    @Test
    fun nextPageKeepsTheSearchAndIsAskedOnceWhileItLoads() {
        val a = dashboard()
        a.binding.etSearch.setText("i")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // Row 1 holding this name shows that the list now has the search's results, not the
        // unfiltered page.
        waitFor("the matches") { texts(row(a, 1), R.id.tvTitle)[0] == "Mizanur Rahman" }
        // Scrolled to the end, then a second scroll event there while page 2 is on its way.
        a.binding.rvTeamList.scrollBy(0, 100_000)
        a.binding.rvTeamList.scrollBy(0, -1)
        a.binding.rvTeamList.scrollBy(0, 1)
        waitFor("page 2 of the matches") { count(a) >= 17 }
        // The pause and idle after page 2 give a duplicate request time to show up, so a single
        // page=2 URL proves the second scroll asked nothing. 15 matches plus 2 gives 17.
        Thread.sleep(300)
        idle()
        assertEquals(1, urls.count { "page=2" in it })
        assertEquals(17, count(a))
        assertEquals("Babul Mia", texts(row(a, 16), R.id.tvTitle)[0])
    }

    @Test
    fun dutyCardsShowTheCountsAndTheDotsFollow() {
        val a = dashboard()
        val pager = a.binding.vpIntro
        val cards = (0 until 3).map { i ->
            pager.currentItem = i
            idle()
            // Only the current page's fragment is resumed, which picks its view out of those the
            // pager keeps.
            val page = a.supportFragmentManager.fragments.first { it.isResumed }.requireView()
            // The indicator's current page is a private field, so it is read by reflection and
            // must equal the pager's item.
            val dot = a.binding.indicator.javaClass.getDeclaredField("currentPage").apply { isAccessible = true }
            assertEquals(i, dot.get(a.binding.indicator))
            texts(page, R.id.tvDutyTitle, R.id.tvPercentile, R.id.tvProgress)
        }
        // The cards are compared as a set, so their order is not checked. Each percentage is the
        // count over 8, for example 6/8 is 75%.
        assertEquals(setOf(listOf("On Duty", "6/8", "75%"), listOf("Late", "2/8", "25%"), listOf("Missed", "2/8", "25%")), cards.toSet())
    }

    @Test
    fun rowOpensTheEmployeeSheet() {
        val a = dashboard()
        val card = { id: Int -> ShadowDialog.getLatestDialog().findViewById<View>(id)!! }
        row(a, 0).performClick()
        // Row 0's map card is fully opaque, and clicking it opens the map screen.
        assertEquals(1f, card(R.id.cdMap).alpha)
        card(R.id.cdMap).performClick()
        assertEquals(FindInMapActivity::class.java.name, nextStarted().component!!.className)
        row(a, 5).performClick()
        // Row 5, which shows "Never logged in", has its map card dimmed to 0.3. Its click is
        // expected to start nothing, since the next started activity checked is the duty list.
        assertEquals(0.3f, card(R.id.cdMap).alpha)
        card(R.id.cdMap).performClick()
        card(R.id.cdDuty).performClick()
        assertEquals(DutyListActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun timeAgoPicksTheUnit() {
        val now = Calendar.getInstance().timeInMillis
        // Offsets are seconds before now. -60 lies in the future and still reads "Just now". 5400
        // s is 1.5 h and reads "An hour ago", 9000 s is 2.5 h and reads "2 hours ago", 30 h reads
        // "Yesterday" and 45 days reads "A month ago".
        val said = listOf(-60L, 30L, 90L, 150L, 5400L, 9000L, 30 * 3600L, 3 * 86400L, 45 * 86400L, 90 * 86400L, 400 * 86400L, 800 * 86400L)
            .map { (now - it * 1000).toTimeAgo(app) }
        assertEquals(listOf("Just now", "Just now", "A minute ago", "2 minutes ago", "An hour ago", "2 hours ago", "Yesterday",
            "3 days ago", "A month ago", "3 months ago", "A year ago", "2 years ago"), said)
    }
}
