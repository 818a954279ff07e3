/*
 * Shows a paged list of notices. A view model fetches each page and posts its state to LiveData,
 * and this screen observes that state to show loading, fill the adapter and track paging. On each
 * resume the screen resets pageCounter and requests page 1, so that result replaces the list.
 * Later pages are requested from the scroll listener and appended. pageCounter, lastPage and
 * isRequestingData are set by the observer and read by the scroll listener.
 */
package com.alritia.supervisor.ui.notice.list

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alritia.supervisor.App
import com.alritia.supervisor.R
import com.alritia.supervisor.data.api.response.NoticeListResponse
import com.alritia.supervisor.databinding.ActivityNoticeListBinding
import com.alritia.supervisor.ui.base.BaseActivity
import com.alritia.supervisor.ui.base.ViewModelProviderFactory
import com.alritia.supervisor.ui.notice.add.NoticeAddActivity
import com.alritia.supervisor.ui.notice.preview.NoticeViewActivity
import com.alritia.supervisor.util.changeStatusBarColor
import com.alritia.supervisor.util.network.Status

class ActivityNoticeList : BaseActivity<ActivityNoticeListBinding>(), View.OnClickListener, NoticeListAdapter.Callback {
    lateinit var noticeAdapter: NoticeListAdapter

    private lateinit var layoutManager: RecyclerView.LayoutManager

    private lateinit var viewModel: NoticeListViewModel

    /**
     * Page number of the most recent loaded response, taken from its currentPage. A value of 0
     * means no page has loaded since the last resume, so the next success replaces the list
     * instead of appending.
     */
    private var pageCounter: Int = 0
    /**
     * Last page number reported by the server. It stays 0 until a response with a lastPage
     * arrives, so the scroll listener asks for no further pages before then.
     */
    private var lastPage = 0
    /**
     * True from the LOADING state until SUCCESS or ERROR arrives, so scrolling cannot start a
     * second request while one is in progress.
     */
    private var isRequestingData = false

    companion object {
        private const val TAG = "notice_list_activity"
        /**
         * Builds the intent that opens this screen and passes tag as an extra under the key TAG.
         */
        fun getStartIntent(context: Context, tag: String): Intent {
            val intent = Intent(context, ActivityNoticeList::class.java)
            intent.putExtra(TAG, tag)
            return intent
        }
    }

    override fun initView() {
        App.appComponent.inject(this)

        // The factory builds the view model with apiHelper and store. ViewModelProvider keeps the
        // same instance for this activity across configuration changes.
        viewModel =
            ViewModelProvider(
                this,
                ViewModelProviderFactory(NoticeListViewModel::class.java) { NoticeListViewModel(apiHelper, store) })[NoticeListViewModel::class.java]

        binding.viewModel = viewModel

        changeStatusBarColor(this, ContextCompat.getColor(this, R.color.bg_color))

        noticeAdapter = NoticeListAdapter()

        layoutManager = LinearLayoutManager(this)

        binding.rvNoticeList.layoutManager = layoutManager
        binding.rvNoticeList.adapter = noticeAdapter.apply { setCallback(this@ActivityNoticeList) }
        // Requests the next page once the last item is fully visible.
        binding.rvNoticeList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // Counts items through the activity's layoutManager field, which is the same
                // instance set on the list above.
                val totalItemCount = this@ActivityNoticeList.layoutManager.itemCount
                val lastCompletelyVisibleItemPosition: Int = layoutManager.findLastCompletelyVisibleItemPosition()
                if (!isRequestingData) {
                    // For example, with 10 items this holds only once position 9 is fully visible.
                    if (lastCompletelyVisibleItemPosition == totalItemCount - 1) {
                        // With pageCounter 2 and lastPage 5 this requests page 3. When the two are
                        // equal, the no-more-data label is shown instead.
                        if (lastPage > pageCounter) {
                            binding.tvNoMoreData.visibility = View.INVISIBLE
                            viewModel.noticeRequest(pageCounter + 1)
                        } else {
                            binding.tvNoMoreData.visibility = View.VISIBLE
                        }
                    }
                }
            }
        })
        binding.ivCancel.setOnClickListener(this)
        binding.tvAddNew.setOnClickListener(this)

        observeData()
    }

    private fun observeData() {
        viewModel.noticeData.observe(this, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    hideLoading()
                    it?.data?.let { data ->
                        Log.d(TAG, "current page $pageCounter, last page $lastPage")
                        if (data.duties?.isNotEmpty() == true) {
                            data.duties?.let { notices ->
                                binding.tvNoDuty.visibility = View.GONE
                                // pageCounter still holds its value from before this response. So
                                // 0 means this is the first page after onResume and the list is
                                // replaced; any other value appends the page.
                                if (pageCounter == 0)
                                    noticeAdapter.addDataToList(notices)
                                else
                                    noticeAdapter.addPageDataToList(notices)
                            }
                        } else {
                            binding.tvNoDuty.visibility = View.VISIBLE
                            // An empty first page clears rows left from an earlier load. An empty
                            // later page leaves the list unchanged.
                            if (pageCounter == 0) noticeAdapter.addDataToList(emptyList())
                        }
                        isRequestingData = false
                        // The counters change only after the list is updated, so the pageCounter
                        // check above sees the previous page.
                        data.currentPage?.let { newPage -> pageCounter = newPage }
                        data.lastPage?.let { lastNewPage -> lastPage = lastNewPage }
                    }
                }
                Status.LOADING -> {
                    isRequestingData = true
                    showLoading()
                }
                Status.ERROR -> {
                    hideLoading()
                    isRequestingData = false
                    it.message?.let { msg -> onError(msg) }
                }
                else -> {}
            }
        })
    }

    override fun onResume() {
        // Reset before the request so its response takes the replace branch in observeData. This
        // also reloads the list after returning from the add or view screens.
        pageCounter = 0
        viewModel.noticeRequest(1)
        super.onResume()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.ivCancel.id -> finishIt()
            binding.tvAddNew.id -> startActivity(NoticeAddActivity.getStartIntent(this, TAG))
        }
    }

    override fun onClickItem(notificationData: NoticeListResponse.NoticeDuty) {
        startActivity(NoticeViewActivity.getStartIntent(this, TAG, notificationData))
    }

    override fun getLayoutId(): Int = R.layout.activity_notice_list
}
