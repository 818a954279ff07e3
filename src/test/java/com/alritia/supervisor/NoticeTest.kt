/*
 * Checks the notice feature: the paged list, its retry after a failed page, the PDF preview,
 * adding a notice with a PDF, and the add form's validation. Lists are read through title, which
 * returns null until a row is bound, so waiting for a non-null title means page 1 has arrived. The
 * server's stored notices are reached by reflection, so a test can empty them or read the last one
 * saved. choose fills the add form through the picker dialog and the shared view model, waiting
 * for each loaded list before picking from it.
 */
package com.alritia.supervisor

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alritia.supervisor.databinding.RowViewNoticeBinding
import com.alritia.supervisor.ui.dashboard.DashboardActivity
import com.alritia.supervisor.ui.notice.add.NoticeAddActivity
import com.alritia.supervisor.ui.notice.add.SharedViewModel
import com.alritia.supervisor.ui.notice.list.ActivityNoticeList
import com.alritia.supervisor.ui.notice.preview.NoticeViewActivity
import com.alritia.supervisor.util.FileUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

class NoticeTest : AppRun() {
    /**
     * The sample PDF feeds the picked file's content, and it is also compared byte for byte with
     * the preview's downloaded file.
     */
    private val pdf = File("stubs/server/data/notice_sample.pdf")

    private fun rows(list: ActivityNoticeList) = list.binding.rvNoticeList
    /**
     * Returns null while row i is not bound, which the waits treat as not yet loaded.
     */
    private fun title(list: ActivityNoticeList, i: Int) = rows(list).findViewHolderForAdapterPosition(i)
        ?.itemView?.let { RowViewNoticeBinding.bind(it).tvTitle.text.toString() }

    /** The stand-in server's stored notices. */
    private fun serverNotices() = server.javaClass.getDeclaredField("notices").apply { isAccessible = true }.get(server) as MutableList<*>

    private fun openList(): ActivityNoticeList {
        val list = start<ActivityNoticeList>().get()
        waitFor("page 1") { title(list, 0) != null }
        return list
    }

    /**
     * Each field opens a picker dialog fragment tagged notice_add_activity, and the row at index
     * is clicked once it is bound.
     */
    private fun pick(add: NoticeAddActivity, field: View, index: Int) {
        field.performClick()
        idle()
        val rv = (add.supportFragmentManager.findFragmentByTag("notice_add_activity") as DialogFragment)
            .requireView().findViewById<RecyclerView>(R.id.rvList)
        waitFor("picker row $index") { rv.findViewHolderForAdapterPosition(index) != null }
        rv.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        idle()
    }

    /** Picks type "Notice", division Dhaka, zone Gulshan and its first employee. */
    private fun choose(add: NoticeAddActivity) {
        // The view model is scoped to the add activity, so this returns the same instance the
        // screen fills.
        val shared = ViewModelProvider(add)[SharedViewModel::class.java]
        pick(add, add.binding.inputNotice, 1)
        // The division list must be present in the view model before its picker is opened.
        waitFor("divisions") { shared.divisionData.value != null }
        pick(add, add.binding.inputDivision, 0)
        pick(add, add.binding.inputZone, 0)
        // Employees must be loaded into the view model before the employee picker is opened.
        waitFor("employees") { shared.employeeData.value != null }
        pick(add, add.binding.inputEmployee, 0)
    }

    @Test
    fun noticeListPagesNewestFirstAndShowsNoNoticeWhenEmpty() {
        signIn()
        start<DashboardActivity>().get().binding.layoutHeader.ivNotice.performClick()
        val list = Robolectric.buildActivity(ActivityNoticeList::class.java, nextStarted()).setup().get()
        waitFor("page 1") { title(list, 0) != null }
        // The pause and idle let any further reply arrive before the order and the count of 10 are
        // checked.
        Thread.sleep(300)
        idle()
        assertEquals(listOf("Night patrol reminder", "Uniform guideline"), listOf(title(list, 0), title(list, 1)))
        assertEquals(10, list.noticeAdapter.itemCount)
        rows(list).scrollToPosition(9)
        // Showing row 9, the last of page 1, asks for page 2, which adds a single notice.
        waitFor("page 2") { list.noticeAdapter.itemCount == 11 }
        rows(list).scrollToPosition(10)
        waitFor("the last row") { title(list, 10) == "Training session" }
        // After the last page the end-of-data label shows, while the no-notice label stays hidden.
        assertEquals(View.VISIBLE, list.binding.tvNoMoreData.visibility)
        assertEquals(View.GONE, list.binding.tvNoDuty.visibility)

        // The same server with no notices left in its data.
        serverNotices().clear()
        val empty = start<ActivityNoticeList>().get()
        // A fresh list over the emptied store shows the no-notice label and no rows.
        waitFor("the no-notice text") { empty.binding.tvNoDuty.visibility == View.VISIBLE }
        assertEquals(0, empty.noticeAdapter.itemCount)
    }

    @Test
    fun aFailedPageIsAskedAgainOnTheNextScroll() {
        signIn()
        val list = openList()
        val token = runBlocking { store.getAccessToken().first() }
        // The old token is kept so it can be put back after the failure.
        runBlocking { store.setAccessToken("expired") }
        // The page 2 request sent under the expired token fails with the server's message.
        rows(list).scrollToPosition(9)
        idle()
        waitFor("the server's message") { "Session expired. Please log in again." in textsIn(list.window.decorView) }
        runBlocking { store.setAccessToken(token) }
        // A small scroll back and forth raises another scroll event at the end, which must ask for
        // page 2 again with the restored token.
        rows(list).scrollBy(0, -1)
        rows(list).scrollBy(0, 1)
        waitFor("page 2") { list.noticeAdapter.itemCount == 11 }
    }

    @Test
    fun previewDownloadsThePdfIntoTheAppFolderAndShowsIt() {
        signIn()
        val list = openList()
        rows(list).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The row click only queues the preview intent, and the test builds the activity from it.
        val view = Robolectric.buildActivity(NoticeViewActivity::class.java, nextStarted()).setup().get()
        assertEquals("Night patrol reminder", view.binding.tvNoticeTitle.text.toString())
        assertEquals("Please read this notice and follow it from today.", view.binding.tvNoticeDetails.text.toString())
        waitFor("the pdf") { view.binding.pdfView.loadedFile != null }
        // The PDF is saved as myPdf.pdf in the app's root folder, and its bytes must equal the
        // sample file.
        assertEquals(File(FileUtils.getRootDirPath(view), "myPdf.pdf"), view.binding.pdfView.loadedFile)
        assertArrayEquals(pdf.readBytes(), view.binding.pdfView.loadedFile!!.readBytes())
        assertEquals(View.VISIBLE, view.binding.pdfView.visibility)
    }

    @Test
    fun addedNoticeWithPdfReachesTheServerAndTheList() {
        signIn()
        // The controller is kept so the list can be paused and resumed after the notice is saved.
        val list = Robolectric.buildActivity(ActivityNoticeList::class.java).setup()
        waitFor("page 1") { title(list.get(), 0) != null }
        list.get().binding.tvAddNew.performClick()
        val add = Robolectric.buildActivity(NoticeAddActivity::class.java, nextStarted()).setup().get()
        choose(add)
        add.binding.inputTitle.setText("Gate shift change")
        add.binding.inputDetails.setText("Gate 2 closes at 10 pm.")
        // The read permission is granted before the file is picked.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val uri = Uri.parse("content://docs.test/gate.pdf")
        // The content URI serves the sample PDF's bytes when the screen opens it.
        shadowOf(add.contentResolver).registerInputStream(uri, pdf.inputStream())
        add.binding.cvSelect.performClick()
        idle()
        // The picker intent started by the select card is answered with the URI, as a document
        // picker would answer it.
        shadowOf(add).receiveResult(shadowOf(add).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
        assertEquals(View.VISIBLE, add.binding.ivPdf.visibility)
        // The selected employee's id is kept to compare with what the server stored.
        val employee = ViewModelProvider(add)[SharedViewModel::class.java].selectedEmployee.value!!.id
        add.binding.btnSave.performClick()
        waitFor("back to the list") { add.isFinishing }
        assertEquals("Notice saved.", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.text).text.toString())
        // Pausing and resuming the list is expected to reload it, putting the new notice first
        // with the PDF icon.
        list.pause().resume()
        waitFor("the new notice on top") { title(list.get(), 0) == "Gate shift change" }
        val row = RowViewNoticeBinding.bind(rows(list.get()).findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals(View.VISIBLE, row.ivPdf.visibility)
        val stored = serverNotices().last()!!
        // The server's last stored notice holds the employee id in a private field, which is read
        // by reflection.
        assertEquals(employee, stored.javaClass.getDeclaredField("employeeId").apply { isAccessible = true }.get(stored))
    }

    @Test
    fun saveIsEnabledOnlyWhenValidAndAServerErrorShowsItsMessage() {
        signIn()
        val add = start<NoticeAddActivity>().get()
        add.binding.inputTitle.setText("Gate shift change")
        add.binding.inputDetails.setText("Gate 2 closes at 10 pm.")
        // Title and details alone leave Save disabled until the type, division, zone and employee
        // are chosen.
        assertFalse(add.binding.btnSave.isEnabled)
        choose(add)
        assertTrue(add.binding.btnSave.isEnabled)
        add.binding.inputTitle.setText("")
        // Clearing the title disables Save again and shows the title error.
        assertFalse(add.binding.btnSave.isEnabled)
        assertEquals("Please enter a title", add.binding.layoutTitle.error.toString())
        add.binding.inputTitle.setText("Gate shift change")
        assertTrue(add.binding.btnSave.isEnabled)

        // An expired token makes the save request fail. The message appears in a snackbar and the
        // add screen stays open.
        runBlocking { store.setAccessToken("expired") }
        add.binding.btnSave.performClick()
        val snack = { add.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() }
        waitFor("the server's message") { snack() == "Session expired. Please log in again." }
        assertFalse(add.isFinishing)
    }
}
