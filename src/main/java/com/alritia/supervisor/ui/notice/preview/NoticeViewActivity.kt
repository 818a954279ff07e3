/*
 * Shows one notice passed in through an Intent, filling its title and details into text views and,
 * when the notice has a file path, downloading that file with PRDownloader and rendering it in the
 * PDF view. getStartIntent packs the notice under NOTICE_DATA, and initViewContent, run from
 * initView, reads it back under the same key. A loading indicator is shown before the download
 * starts and hidden when the listener reports completion or an error. The cancel icon is routed
 * through onClick to goBack.
 */
package com.alritia.supervisor.ui.notice.preview

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.alritia.supervisor.App
import com.alritia.supervisor.R
import com.alritia.supervisor.data.api.response.NoticeListResponse
import com.alritia.supervisor.databinding.ActivityNoticePreviewBinding
import com.alritia.supervisor.ui.base.BaseActivity
import com.alritia.supervisor.ui.base.ViewModelProviderFactory
import com.alritia.supervisor.util.FileUtils
import com.alritia.supervisor.util.changeStatusBarColor
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import java.io.File

class NoticeViewActivity : BaseActivity<ActivityNoticePreviewBinding>(), View.OnClickListener {
    private lateinit var viewModel: NoticePreviewViewModel


    override fun initView() {
        initViewContent()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_notice_preview
    }


    protected fun initViewContent() {
        App.appComponent.inject(this)

        // ViewModelProvider keeps an existing NoticePreviewViewModel across configuration changes,
        // so this lambda builds a new one only when none is stored yet.
        val factory = ViewModelProviderFactory(NoticePreviewViewModel::class.java) {
            NoticePreviewViewModel(
                apiHelper
            )
        }
        viewModel = ViewModelProvider(this, factory).get(NoticePreviewViewModel::class.java)

        binding.viewModel = viewModel
        changeStatusBarColor(this, ContextCompat.getColor(this, R.color.bg_color))

        // On API 33 and above the typed getParcelableExtra overload is used, and older releases
        // fall back to the deprecated generic one. Both return null when the extra is missing, in
        // which case no text is filled in and nothing is downloaded.
        val notice =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    NOTICE_DATA,
                    NoticeListResponse.NoticeDuty::class.java
                )
            } else {
                @Suppress("DEPRECATION") intent.getParcelableExtra<NoticeListResponse.NoticeDuty>(
                    NOTICE_DATA,
                )
            }
        if (notice != null) {
            binding.tvNoticeTitle.text = notice.title
            binding.tvNoticeDetails.text = notice.details

            // A notice without a file path skips the download, so the PDF view is never made
            // visible by this class.
            notice.filePath?.let {
                downloadPdfFromInternet(it, FileUtils.getRootDirPath(this))
            }
        }

        binding.ivCancel.setOnClickListener(this)
    }

    private fun downloadPdfFromInternet(url: String, dirPath: String) {
        showLoading()

        try {
            // The file name is fixed, so each download is written to the same path and replaces
            // the previous file. onDownloadComplete rebuilds that path, so the two names must stay
            // in sync.
            PRDownloader.download(url, dirPath, "myPdf.pdf")
                .build()
                .start(object : OnDownloadListener {
                    override fun onDownloadComplete() {
                        val downloadedFile = File(dirPath, "myPdf.pdf")
                        hideLoading()
                        showPdfFromFile(downloadedFile)
                    }

                    override fun onError(error: com.downloader.Error?) {
                        // The argument is a String, so this call resolves to the activity's
                        // onError rather than to this listener's onError(Error?).
                        onError(getString(R.string.some_error_happened))
                        Log.d(
                            TAG,
                            error?.serverErrorMessage.toString()
                        )
                        hideLoading()
                    }

                })
        } catch (e: Exception) {
            // This catches only exceptions thrown while the request is built or started. Failures
            // during the download arrive through the listener instead.
            onError(e.message ?: getString(R.string.some_error_happened))
        }
    }

    /**
     * Makes the view visible, then opens the file on page 0 with no password, vertical swiping and
     * double-tap enabled. Errors from rendering a page are ignored.
     */
    internal fun showPdfFromFile(file: File) {

        binding.pdfView.visibility = View.VISIBLE
        binding.pdfView.fromFile(file)
            .password(null)
            .defaultPage(0)
            .enableSwipe(true)
            .swipeHorizontal(false)
            .enableDoubletap(true)
            .onPageError { _, _ -> }
            .load()
    }

    companion object {
        private const val TAG = "notice_view_activity"
        private const val NOTICE_DATA = "notice_data"
        fun getStartIntent(context: Context, tag: String, notificationData: NoticeListResponse.NoticeDuty): Intent {
            val intent = Intent(context, NoticeViewActivity::class.java)
            // The caller's tag is stored under the TAG key, which this class never reads back.
            intent.putExtra(TAG, tag)
            intent.putExtra(NOTICE_DATA,notificationData)
            return intent
        }
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch and does nothing.
        when (v?.id) {
            binding.ivCancel.id -> {
                goBack()
            }
        }
    }
}
