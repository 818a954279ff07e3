/*
 * Lists one employee's duties in three tabs ("all", "late", "missed"). Each tab has its own
 * adapter, layout manager, page counter, last-page value and in-flight flag, and all three are fed
 * from the single listData LiveData of DutyListViewModel. initView reads the employee from the
 * intent, selects the "all" tab and requests its first page. observeData sends each loaded page to
 * the tab that dataType names, and the scroll listeners ask for the next page when the last row is
 * fully visible. Tapping a tab button resets that tab and reloads page 1, and tapping a row opens
 * DutyDetailsActivity.
 */
package com.alritia.supervisor.ui.dutylist

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alritia.supervisor.App
import com.alritia.supervisor.R
import com.alritia.supervisor.data.api.response.DutyListResponse
import com.alritia.supervisor.data.api.response.LastLocationResponse
import com.alritia.supervisor.databinding.ActivityDutyListBinding
import com.alritia.supervisor.ui.base.BaseActivity
import com.alritia.supervisor.ui.base.ViewModelProviderFactory
import com.alritia.supervisor.ui.dutydetails.DutyDetailsActivity
import com.alritia.supervisor.util.changeStatusBarColor
import com.alritia.supervisor.util.network.Status

import kotlinx.coroutines.launch

/**
 * Implements all three adapter callbacks, so row taps from every tab come back to this activity.
 */
class DutyListActivity : BaseActivity<ActivityDutyListBinding>(), View.OnClickListener,
    DutyListAdapter.Callback, DutyListLateAdapter.Callback, DutyListMissedAdapter.Callback{

    private lateinit var viewModel: DutyListViewModel
    private lateinit var dutyListAdapter: DutyListAdapter
    private lateinit var dutyListLateAdapter: DutyListLateAdapter
    private lateinit var dutyListMissedAdapter: DutyListMissedAdapter
    private lateinit var layoutManager: RecyclerView.LayoutManager
    private lateinit var layoutManagerLate: RecyclerView.LayoutManager
    private lateinit var layoutManagerMissed: RecyclerView.LayoutManager
    /**
     * Set to true by a scroll listener just before it requests the next page. Cleared when that
     * tab's page arrives or when any error arrives, so repeated onScrolled events cannot start a
     * second request while one is pending. The tab buttons request page 1 without setting these
     * flags.
     */
    private var isRequestingAllData = false
    private var isRequestingLateData = false
    private var isRequestingMissedData = false

    /**
     * Copied from the response's lastPage. They stay 0 until the first page arrives, so until then
     * every scroll check fails and shows tvNoMoreData.
     */
    private var lastPageAll = 0
    private var lastPageLate = 0
    private var lastPageMissed = 0

    /**
     * Current page already loaded for each tab, taken from the response's currentPage. A value of
     * 0 makes the next response replace the list instead of appending to it. For example, once
     * page 2 arrives pageCounterAll is 2, and the next scroll to the end asks for page 3.
     */
    private var pageCounterAll = 0
    private var pageCounterLate = 0
    private var pageCounterMissed = 0
    private var employeeData: LastLocationResponse.Employee? = null
    /**
     * Name of the visible tab, always set through setupButtonView; observeData uses it to choose
     * the adapter for each response.
     */
    private var dataType = "all"
    /**
     * Stays null when the intent carries no employee or the employee has no id; every request is
     * wrapped in employeeId?.let, so no request is sent in that case.
     */
    private var employeeId: Int? = null

    companion object {
        private const val TAG = "duty_list_activity"
        private const val EMPLOYEE = "duty_list_employee"
        /**
         * The employee is stored as a Parcelable extra and read back in initView; the tag extra is
         * never read by this class.
         */
        fun getStartIntent(context: Context, tag: String, employee: LastLocationResponse.Employee?): Intent {
            val intent = Intent(context, DutyListActivity::class.java)
            intent.putExtra(TAG, tag)
            intent.putExtra(EMPLOYEE, employee)
            return intent
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_duty_list

    override fun initView() {
        App.appComponent.inject(this)
        // The factory lambda uses apiHelper and store, which the inject call above fills in, so
        // injection must happen before the view model is built.
        viewModel = ViewModelProvider(this, ViewModelProviderFactory(DutyListViewModel::class.java) {
            DutyListViewModel(apiHelper, store)
        }).get(DutyListViewModel::class.java)

        binding.viewModel = viewModel
        changeStatusBarColor(this, ContextCompat.getColor(this, R.color.bg_color))

        dutyListAdapter = DutyListAdapter()
        dutyListLateAdapter = DutyListLateAdapter()
        dutyListMissedAdapter = DutyListMissedAdapter()
        layoutManager = LinearLayoutManager(this)
        layoutManagerLate = LinearLayoutManager(this)
        layoutManagerMissed = LinearLayoutManager(this)

        // Each adapter gets this activity as its callback before it is attached. The layout
        // managers are attached later, in initScrollView.
        binding.rvDutyList.apply {
            dutyListAdapter.setCallback(this@DutyListActivity)
            adapter = dutyListAdapter
        }
        binding.rvDutyLate.apply {
            dutyListLateAdapter.setCallback(this@DutyListActivity)
            adapter = dutyListLateAdapter
        }
        binding.rvDutyMissed.apply {
            dutyListMissedAdapter.setCallback(this@DutyListActivity)
            adapter = dutyListMissedAdapter
        }

        binding.ivCancel.setOnClickListener(this)
        binding.btOnDuty.setOnClickListener(this)
        binding.btLate.setOnClickListener(this)
        binding.btMissed.setOnClickListener(this)

        // On API 33 and later the typed getParcelableExtra overload is used; older versions fall
        // back to the untyped call.
        lifecycleScope.launch {
            employeeData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(EMPLOYEE, LastLocationResponse.Employee::class.java)
            } else {
                intent.getParcelableExtra(EMPLOYEE)
            }

            employeeData?.let { empData ->
                empData.id?.let {
                    this@DutyListActivity.employeeId = it
                }
            }

            // dataType must be "all" before the first request so the response lands in
            // dutyListAdapter. On a fresh activity pageCounterAll is 0, so page 1 is requested.
            setupButtonView("all")
            employeeId?.let {
                viewModel.getAllDutyList("all", it.toString(), pageCounterAll+1)
            }
        }
        observeData()
        initScrollView()
    }

    // Each list requests its next page once its last item is fully visible
    private fun initScrollView() {
        binding.rvDutyList.layoutManager = layoutManager
        binding.rvDutyMissed.layoutManager = layoutManagerMissed
        binding.rvDutyLate.layoutManager = layoutManagerLate
        binding.rvDutyList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The cast relies on the LinearLayoutManager set just above. With 10 rows, the
                // request fires when index 9 is fully visible. With an empty list, both values are
                // -1, so the check also passes.
                val lastCompletelyVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                val numberOfItems = layoutManager.itemCount
                val lastItemPosition = numberOfItems - 1
                if (!isRequestingAllData && lastCompletelyVisibleItemPosition == lastItemPosition) {
                    // If lastPageAll is 3 and pageCounterAll is 2, page 3 is requested; once the
                    // counter reaches 3, tvNoMoreData is shown instead. All three tabs share the
                    // same tvNoMoreData view.
                    if (lastPageAll > pageCounterAll) {
                        binding.tvNoMoreData.visibility = View.INVISIBLE
                        isRequestingAllData = true
                        employeeId?.let { viewModel.getAllDutyList("all", it.toString(), pageCounterAll+1) }
                    } else {
                        binding.tvNoMoreData.visibility = View.VISIBLE
                    }
                }
            }
        })

        // Same rule as the "all" list, but using the late tab's flag, counter, last page and
        // layout manager, and sending "late" as the type.
        binding.rvDutyLate.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val lastCompletelyVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                val numberOfItems = layoutManagerLate.itemCount
                val lastItemPosition = numberOfItems - 1
                if (!isRequestingLateData && lastCompletelyVisibleItemPosition == lastItemPosition) {
                    if (lastPageLate > pageCounterLate) {
                        binding.tvNoMoreData.visibility = View.INVISIBLE
                        isRequestingLateData = true
                        employeeId?.let { viewModel.getAllDutyList("late", it.toString(), pageCounterLate+1) }
                    } else {
                        binding.tvNoMoreData.visibility = View.VISIBLE
                    }
                }
            }
        })

        // Same rule again, for the missed tab with "missed" as the type.
        binding.rvDutyMissed.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val lastCompletelyVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                val numberOfItems = layoutManagerMissed.itemCount
                val lastItemPosition = numberOfItems - 1
                if (!isRequestingMissedData && lastCompletelyVisibleItemPosition == lastItemPosition) {
                    if (lastPageMissed > pageCounterMissed) {
                        binding.tvNoMoreData.visibility = View.INVISIBLE
                        isRequestingMissedData = true
                        employeeId?.let { viewModel.getAllDutyList("missed", it.toString(), pageCounterMissed+1) }
                    } else {
                        binding.tvNoMoreData.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    private fun observeData() {
        // Loading shows the progress indicator, and success hides it before routing the duties. A
        // success with null duties only hides the indicator.
        viewModel.listData.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    hideLoading()
                    resource.data?.duties?.let {
                        // One LiveData serves all three tabs, so each response goes to the list of
                        // the tab that is selected when it arrives; the view model drops a page
                        // requested for another tab. setupButtonView must set dataType before each
                        // request, or a page lands in the wrong adapter.
                        when (dataType) {
                            "all" -> {
                                // A counter of 0 means either the first load or a tab button tap
                                // (which resets the counter), so the list is replaced; any other
                                // value appends the page.
                                if (pageCounterAll == 0) {
                                    dutyListAdapter.addDataToList(it)
                                } else {
                                    dutyListAdapter.addPagedDataToList(it)
                                }
                                isRequestingAllData = false
                                // The counter follows the page number the server reports, not the
                                // page that was requested. A null currentPage or lastPage leaves
                                // the old value unchanged.
                                resource.data?.currentPage?.let { current ->
                                    pageCounterAll = current
                                }
                                resource.data?.lastPage?.let { lastPage ->
                                    lastPageAll = lastPage
                                }
                            }
                            "late" -> {
                                if (pageCounterLate == 0) {
                                    dutyListLateAdapter.addDataToList(it)
                                } else {
                                    dutyListLateAdapter.addPagedDataToList(it)
                                }
                                isRequestingLateData = false
                                resource.data?.currentPage?.let { current ->
                                    pageCounterLate = current
                                }
                                resource.data?.lastPage?.let { lastPage ->
                                    lastPageLate = lastPage
                                }
                            }
                            "missed" -> {
                                if (pageCounterMissed == 0) {
                                    dutyListMissedAdapter.addDataToList(it)
                                } else {
                                    dutyListMissedAdapter.addPagedDataToList(it)
                                }
                                isRequestingMissedData = false
                                resource.data?.currentPage?.let { current ->
                                    pageCounterMissed = current
                                }
                                resource.data?.lastPage?.let { lastPage ->
                                    lastPageMissed = lastPage
                                }
                            }
                            else -> {
                                Log.d(TAG, "Some thing wrong, else block")
                            }
                        }
                    }
                }
                Status.LOADING -> showLoading()
                // The error does not say which tab failed, so all three flags are cleared to let
                // any list retry on its next scroll. The loading indicator is hidden only when the
                // error carries a message.
                Status.ERROR -> {
                    isRequestingAllData = false
                    isRequestingLateData = false
                    isRequestingMissedData = false
                    resource.message?.let {
                        hideLoading()
                        onError(it)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Records the tab in dataType, tints the chosen button primary with white text and the other
     * two white with gray text, and shows only the matching RecyclerView. For any other string,
     * dataType still changes but the views are left as they are.
     */
    private fun setupButtonView(status: String) {
        dataType = status
        when (status) {
            "all" -> {
                binding.btOnDuty.background.setTintList(ContextCompat.getColorStateList(this, R.color.colorPrimary))
                binding.btLate.background.setTintList(ContextCompat.getColorStateList(this, R.color.white))
                binding.btMissed.background.setTintList(ContextCompat.getColorStateList(this, R.color.white))
                binding.btOnDuty.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.btLate.setTextColor(ContextCompat.getColor(this, R.color.colorBackBtnGray))
                binding.btMissed.setTextColor(ContextCompat.getColor(this, R.color.colorBackBtnGray))
                binding.rvDutyList.visibility = View.VISIBLE
                binding.rvDutyLate.visibility = View.GONE
                binding.rvDutyMissed.visibility = View.GONE
            }
            "late" -> {
                binding.btOnDuty.background.setTintList(ContextCompat.getColorStateList(this, R.color.white))
                binding.btLate.background.setTintList(ContextCompat.getColorStateList(this, R.color.colorPrimary))
                binding.btMissed.background.setTintList(ContextCompat.getColorStateList(this, R.color.white))
                binding.btOnDuty.setTextColor(ContextCompat.getColor(this, R.color.colorBackBtnGray))
                binding.btLate.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.btMissed.setTextColor(ContextCompat.getColor(this, R.color.colorBackBtnGray))
                binding.rvDutyList.visibility = View.GONE
                binding.rvDutyLate.visibility = View.VISIBLE
                binding.rvDutyMissed.visibility = View.GONE
            }
            "missed" -> {
                binding.btOnDuty.background.setTintList(ContextCompat.getColorStateList(this, R.color.white))
                binding.btLate.background.setTintList(ContextCompat.getColorStateList(this, R.color.white))
                binding.btMissed.background.setTintList(ContextCompat.getColorStateList(this, R.color.colorPrimary))
                binding.btOnDuty.setTextColor(ContextCompat.getColor(this, R.color.colorBackBtnGray))
                binding.btLate.setTextColor(ContextCompat.getColor(this, R.color.colorBackBtnGray))
                binding.btMissed.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.rvDutyList.visibility = View.GONE
                binding.rvDutyLate.visibility = View.GONE
                binding.rvDutyMissed.visibility = View.VISIBLE
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.ivCancel.id -> {
                goBack()
            }
            // The counter is reset to 0 before page 1 is requested, so the response replaces the
            // list instead of appending to it. In the missed branch the reset comes before
            // setupButtonView, which has the same effect because both run before the request.
            binding.btOnDuty.id -> {
                setupButtonView("all")
                pageCounterAll = 0
                employeeId?.let { viewModel.getAllDutyList("all", it.toString(), 1) }
            }
            binding.btLate.id -> {
                setupButtonView("late")
                pageCounterLate = 0
                employeeId?.let { viewModel.getAllDutyList("late", it.toString(), 1) }
            }
            binding.btMissed.id -> {
                pageCounterMissed = 0
                setupButtonView("missed")
                employeeId?.let { viewModel.getAllDutyList("missed", it.toString(), 1) }
            }
        }
    }

    /**
     * All three row callbacks open DutyDetailsActivity with this activity's TAG and the tapped
     * duty.
     */
    override fun onClickItem(todayDuty: DutyListResponse.Duty) {
        startActivity(DutyDetailsActivity.getStartIntent(this, TAG, todayDuty))
    }

    override fun onClickLateItem(todayDuty: DutyListResponse.Duty) {
        startActivity(DutyDetailsActivity.getStartIntent(this, TAG, todayDuty))
    }

    override fun onClickMissedItem(todayDuty: DutyListResponse.Duty) {
        startActivity(DutyDetailsActivity.getStartIntent(this, TAG, todayDuty))
    }
}
