/*
 * Checks one employee's duty list, its three tabs and paging, row recycling in the adapters, the
 * duty details and photo screens, and the date helpers. The list tests start the list for the
 * employee with username BP1001, as returned by the employee helper. They read rows through the
 * RecyclerView extensions, which wait for a row count or a bound holder before reading. One test
 * checks that a page is requested once and that a late reply lands only in the tab that asked for
 * it. The date test changes the default time zone and restores it in a finally block.
 */
package com.alritia.supervisor

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alritia.supervisor.data.api.response.DutyDetailsResponse
import com.alritia.supervisor.data.api.response.DutyListResponse
import com.alritia.supervisor.ui.dutydetails.DutyDetailsActivity
import com.alritia.supervisor.ui.dutydetails.DutyDetailsAdapter
import com.alritia.supervisor.ui.dutylist.DutyListActivity
import com.alritia.supervisor.ui.dutylist.DutyListAdapter
import com.alritia.supervisor.ui.dutylist.DutyListLateAdapter
import com.alritia.supervisor.ui.dutylist.DutyListMissedAdapter
import com.alritia.supervisor.ui.image.ImageViewActivity
import com.alritia.supervisor.util.DateTimeUtils
import com.alritia.supervisor.util.getDateWithServerTimeStamp
import com.alritia.supervisor.util.getUIStringTimeStampWithDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.TimeZone
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class DutyTest : AppRun() {

    private fun list(): DutyListActivity {
        signIn()
        return start<DutyListActivity>(DutyListActivity.getStartIntent(app, "dashboard_activity", employee("BP1001"))).get()
    }

    /**
     * Passes only on the exact count, so a page with more or fewer rows than expected keeps it
     * waiting.
     */
    private fun RecyclerView.rows(n: Int) = waitFor("$n rows") { adapter!!.itemCount == n }

    private fun RecyclerView.scrollToEnd() {
        // Showing the last position is what makes the list ask for its next page.
        scrollToPosition(adapter!!.itemCount - 1)
        idle()
    }

    private fun RecyclerView.text(row: Int, id: Int): String {
        waitFor("row $row") { findViewHolderForAdapterPosition(row) != null }
        return findViewHolderForAdapterPosition(row)!!.itemView.findViewById<TextView>(id).text.toString()
    }

    /**
     * Only the activity's own window is searched, so text shown in a separate dialog window is not
     * found.
     */
    private fun Activity.shows(text: String): Boolean {
        fun View.has(): Boolean = this is TextView && this.text.toString() == text ||
                this is ViewGroup && (0 until childCount).any { getChildAt(it).has() }
        return window.decorView.has()
    }

    @Test
    fun tabsListTheEmployeesDutiesAndPagePerTab() {
        val b = list().binding
        // Page 1 of the "all" tab has 10 rows and page 2 adds 2, giving 12.
        b.rvDutyList.rows(10)
        assertEquals("Abdul Karim", b.rvDutyList.text(0, R.id.tvTitle))
        assertEquals("Branch security check", b.rvDutyList.text(0, R.id.tvDuty))
        b.rvDutyList.scrollToEnd()
        b.rvDutyList.rows(12)
        b.rvDutyList.scrollToEnd()
        // Scrolling to the end after the last page shows the end-of-data label instead of loading
        // another page.
        assertEquals(View.VISIBLE, b.tvNoMoreData.visibility)
        b.btLate.performClick()
        b.rvDutyLate.rows(3)
        // Only the selected tab's list stays visible.
        assertEquals(View.GONE, b.rvDutyList.visibility)
        assertEquals("Late", b.rvDutyLate.text(0, R.id.tvStatus))
        b.btMissed.performClick()
        b.rvDutyMissed.rows(2)
        assertEquals("Missed", b.rvDutyMissed.text(1, R.id.tvStatus))
        // Each tab keeps its own page counter: "all" starts again at page 1, then pages on.
        b.btOnDuty.performClick()
        b.rvDutyList.rows(10)
        b.rvDutyList.scrollToEnd()
        b.rvDutyList.rows(12)
    }

    @Test
    fun aPageIsAskedOnceWhileItLoadsAndLandsOnlyInItsOwnTab() {
        val b = list().binding
        b.rvDutyList.rows(10)
        // The scroll calls below need laid-out children, because with none scrollBy would not move
        // the list.
        waitFor("the rows laid out") { b.rvDutyList.childCount > 0 }
        // Scrolled to the end, then a second scroll event there while page 2 is on its way.
        b.rvDutyList.scrollBy(0, 100_000)
        b.rvDutyList.scrollBy(0, -1)
        b.rvDutyList.scrollBy(0, 1)
        b.rvDutyList.rows(12)
        // The pause and idle after page 2 give a duplicate request time to arrive, so a single
        // page=2 URL for the all tab proves the second scroll asked nothing.
        Thread.sleep(300)
        idle()
        assertEquals(1, urls.count { "type=all" in it && "page=2" in it })
        assertEquals(12, b.rvDutyList.adapter!!.itemCount)
        // "late" is tapped and left while its page is still on its way.
        val late = CountDownLatch(1)
        // When called with a request's text, the hook holds any late-tab request on the latch for
        // up to 5 seconds, so its reply comes after the tab is switched back.
        beforeSend = { if ("type=late" in it) late.await(5, TimeUnit.SECONDS) }
        b.btLate.performClick()
        b.btOnDuty.performClick()
        b.rvDutyList.rows(10)
        // The late request is released only after the all tab has reloaded its 10 rows. Its reply
        // must then land in neither list, leaving 10 and 0.
        late.countDown()
        Thread.sleep(300)
        idle()
        assertEquals(listOf(10, 0), listOf(b.rvDutyList, b.rvDutyLate).map { it.adapter!!.itemCount })
    }

    @Test
    fun aRecycledRowDropsTheEarlierDutysTimeAndPhoto() {
        // A themed context gives the adapters a parent to inflate into without starting an
        // activity.
        val parent = FrameLayout(ContextThemeWrapper(app, R.style.Theme_Supervisor))
        // The first duty has a check-in time and the second has none, so binding the second into
        // the first's holder shows whether the time is cleared.
        val duties = mutableListOf(DutyListResponse.Duty(checkinAt = "2024-03-05 14:07:00"), DutyListResponse.Duty())
        for (adapter in listOf(DutyListAdapter(duties), DutyListLateAdapter(duties), DutyListMissedAdapter(duties))) {
            val row = adapter.onCreateViewHolder(parent, 0)
            adapter.onBindViewHolder(row, 0)
            adapter.onBindViewHolder(row, 1)
            // An empty string means the earlier duty's time did not survive the rebind, and all
            // three adapters are checked the same way.
            assertEquals("", row.itemView.findViewById<TextView>(R.id.tvTime).text.toString())
        }
        val photos = DutyDetailsAdapter(mutableListOf(DutyDetailsResponse.DutyFile()))
        val row = photos.onCreateViewHolder(parent, 0)
        // A drawable set by hand plays the part of a photo from an earlier binding, and binding a
        // file with no fields must replace it.
        val earlier = ColorDrawable(Color.RED)
        row.itemView.findViewById<ImageView>(R.id.ivCheckIn).setImageDrawable(earlier)
        photos.onBindViewHolder(row, 0)
        assertNotSame(earlier, row.itemView.findViewById<ImageView>(R.id.ivCheckIn).drawable)
    }

    @Test
    fun aTappedDutyShowsItsDetailsAndATappedPhotoOpensIt() {
        val rows = list().binding.rvDutyList
        rows.rows(10)
        // The list row's time text is kept so the details screen can be checked to show the same
        // check-in text.
        val checkIn = rows.text(1, R.id.tvTime)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The click only queues the details intent, and the test starts the activity from it.
        val details = start<DutyDetailsActivity>(nextStarted()).get()
        val b = details.binding
        waitFor("the photos") { b.rvPhoto.adapter!!.itemCount == 2 }
        assertEquals("Warehouse inspection", b.tvCheckinTitle.text.toString())
        // #2E7D32 is the status colour the details screen is expected to use for this duty.
        assertEquals(Color.parseColor("#2E7D32"), b.tvStatus.currentTextColor)
        assertEquals(checkIn, b.tvCheckInDate.text.toString())
        // The check-out must have the shape hh:mm AM/PM, Mon dd, yy, as in "02:07 PM, Mar 05, 24",
        // without fixing its value.
        assertTrue(Regex("\\d\\d:\\d\\d [AP]M, \\w{3} \\d\\d, \\d\\d").matches(b.tvCheckOutDate.text))
        waitFor("photo row") { b.rvPhoto.findViewHolderForAdapterPosition(0) != null }
        b.rvPhoto.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val image = nextStarted()
        assertEquals(ImageViewActivity::class.java.name, image.component!!.className)
        // The photo's full URL is the server's base URL plus the stored path, passed as the
        // image_view_url extra.
        assertEquals(server.baseUrl() + "/storage/duty_photo.png", image.getStringExtra("image_view_url"))
        val view = start<ImageViewActivity>(image).get()
        waitFor("the loaded photo") { view.binding.ivAppImage.drawable != null }
    }

    @Test
    fun anUnknownDutyShowsTheServersMessage() {
        signIn()
        // Duty id 999 is one the server does not know, so the details call fails and its message
        // must appear in the window.
        val details = start<DutyDetailsActivity>(DutyDetailsActivity.getStartIntent(app, "duty_list_activity", DutyListResponse.Duty(dutyId = 999))).get()
        waitFor("the message") { details.shows("Duty not found.") }
    }

    @Test
    fun dateFormats() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Dhaka"))
        try {
            // The expected text treats the Z time as UTC, so in Asia/Dhaka, six hours ahead, 14:57
            // becomes 20:57 and is shown as "08:57 PM".
            assertEquals("08:57 PM, Nov 24, 21", "2021-11-24T14:57:37.466Z".getDateWithServerTimeStamp()!!.getUIStringTimeStampWithDate())
            // The same moment without the T and Z does not parse and yields null.
            assertNull("2021-11-24 14:57:37".getDateWithServerTimeStamp())
        } finally {
            // Restoring the zone keeps the change from reaching later tests in the same JVM.
            TimeZone.setDefault(zone)
        }
        // Format4 turns 14:07 into "02:07 PM" with a two-digit year, while format2 keeps the
        // 24-hour time with a four-digit year.
        assertEquals("02:07 PM, Mar 05, 24", DateTimeUtils.dateFormatServerToAppFormat4("2024-03-05 14:07:00"))
        assertEquals("Mar 05, 2024 14:07", DateTimeUtils.dateFormatServerToAppFormat2("2024-03-05 14:07:00"))
        // An input in the T form is not reformatted by format4 and comes back unchanged.
        assertEquals("2024-03-05T14:07:00", DateTimeUtils.dateFormatServerToAppFormat4("2024-03-05T14:07:00"))
    }
}
