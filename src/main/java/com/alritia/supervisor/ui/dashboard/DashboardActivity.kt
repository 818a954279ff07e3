/*
 * Shows a supervisor's team as a paged list of employees' last locations, with a three-page card
 * pager, a search box, a filter screen, a language switch, and notice and logout entries in a
 * drawer. Search, filter results and scrolling all call
 * DashboardViewModel.employeesLastLocationRequest, and observeData receives the responses. Those
 * callers share pageCounter, lastPage, keyword, divisionId and zoneId, which decide the next page
 * to request and whether a response replaces or extends the list. An empty access token from the
 * store sends the user to LoginActivity. setupViews must create the view models before observeData
 * registers its observers.
 */
package com.alritia.supervisor.ui.dashboard

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alritia.supervisor.App
import com.alritia.supervisor.R
import com.alritia.supervisor.data.api.response.LastLocationResponse
import com.alritia.supervisor.databinding.ActivityDashboardBinding
import com.alritia.supervisor.ui.base.BaseActivity
import com.alritia.supervisor.ui.base.ViewModelProviderFactory
import com.alritia.supervisor.ui.dashboard.adapter.TeamListAdapter
import com.alritia.supervisor.ui.dashboard.frag.OnDutyFragment
import com.alritia.supervisor.ui.dutylist.DutyListActivity
import com.alritia.supervisor.ui.filter.FilterActivity
import com.alritia.supervisor.ui.login.LoginActivity
import com.alritia.supervisor.ui.map.FindInMapActivity
import com.alritia.supervisor.ui.notice.list.ActivityNoticeList
import com.alritia.supervisor.util.network.Status
import com.alritia.supervisor.util.textChanges
import com.alritia.supervisor.util.view.ViewPagerAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Acts as the adapter's item callback, which opens the bottom sheet, and as the single click
 * listener for the header, drawer, menu and filter views.
 */
class DashboardActivity : BaseActivity<ActivityDashboardBinding>(),
    TeamListAdapter.Callback, View.OnClickListener {

    private lateinit var layoutManager: RecyclerView.LayoutManager
    /**
     * Holds the page the server last reported as current. Zero means the next response starts a
     * new list, and every request asks for pageCounter + 1.
     */
    private var pageCounter = 0
    /**
     * Holds the last page the server reported. Scrolling loads more only while lastPage >
     * pageCounter; with currentPage 2 and lastPage 3, page 3 is requested, and after that the
     * no-more-data text shows instead.
     */
    private var lastPage = 0
    /**
     * Stops the scroll listener from sending a second request while a page is loading; observeData
     * clears it on success or error.
     */
    private var isRequestingData = false
    // The keyword and filter of the list shown, which its next pages keep
    private var keyword = ""
    private var divisionId: String? = null
    private var zoneId: String? = null

    private lateinit var teamListAdapter: TeamListAdapter
    private lateinit var viewModel: DashboardViewModel
    private lateinit var sharedViewModel: DashboardSharedViewModel

    /**
     * Set from the filter screen's result. Only "filter_yes" keeps the chosen division and zone
     * and shows the filter dot.
     */
    private var filterStatus: String? = ""
    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                // Only RESULT_OK changes anything. A cancelled filter screen leaves the list as it
                // is, although onClick has already hidden the dot.
                divisionId = result.data?.getStringExtra("division_id")
                zoneId = result.data?.getStringExtra("zone_id")
                keyword = ""
                filterStatus = result.data?.getStringExtra("filter")

                val layoutFilterDot = binding.layoutFilterDot
                if (filterStatus == "filter_yes") {
                    binding.tvNoMoreData.visibility = View.INVISIBLE

                    // Resetting to zero makes observeData treat the response as a first page
                    // rather than appending it.
                    pageCounter = 0

                    viewModel.employeesLastLocationRequest(
                        keyword = "",
                        page = pageCounter + 1,
                        divisionId = divisionId,
                        zoneId = zoneId
                    )
                    layoutFilterDot.visibility = View.VISIBLE
                } else {
                    // Any other filter result clears division and zone to empty strings and
                    // reloads page 1 unfiltered.
                    pageCounter = 0
                    divisionId = ""
                    zoneId = ""

                    viewModel.employeesLastLocationRequest(
                        keyword = "",
                        page = pageCounter + 1,
                        divisionId = "",
                        zoneId = ""
                    )
                    layoutFilterDot.visibility = View.GONE
                }
            }
        }

    override fun getLayoutId(): Int = R.layout.activity_dashboard


    override fun initView() {
        setupViews()
    }

    protected fun setupViews() {
        // Injection runs first because the factory lambda below reads apiHelper and store.
        App.appComponent.inject(this)

        viewModel = ViewModelProvider(
            this, ViewModelProviderFactory(DashboardViewModel::class.java) {
                DashboardViewModel(
                    apiHelper,
                    store
                )
            }
        )[DashboardViewModel::class.java]

        // Scoped to this activity. observeData pushes card data into it and watches its button
        // flag to trigger logout.
        sharedViewModel = ViewModelProvider(this)[DashboardSharedViewModel::class.java]

        binding.viewModel = viewModel

        teamListAdapter = TeamListAdapter()
        layoutManager = LinearLayoutManager(this)
        binding.rvTeamList.layoutManager = layoutManager
        binding.rvTeamList.adapter = teamListAdapter
        teamListAdapter.setCallback(this)

        // Loads the next page once the last item is fully visible
        binding.rvTeamList.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                // Worked example: with 20 items, the listener requests more once position 19 is
                // completely visible. manager and the layoutManager field are the same
                // LinearLayoutManager.
                val manager = recyclerView.layoutManager as LinearLayoutManager
                val totalItemCount = layoutManager.itemCount
                val lastVisibleItemPosition = manager.findLastCompletelyVisibleItemPosition()

                if (!isRequestingData && lastVisibleItemPosition == totalItemCount - 1) {

                    if (lastPage > pageCounter) {
                        binding.tvNoMoreData.visibility = View.INVISIBLE
                        isRequestingData = true
                        viewModel.employeesLastLocationRequest(
                            keyword = keyword,
                            page = pageCounter + 1,
                            divisionId = divisionId,
                            zoneId = zoneId
                        )
                    } else {
                        binding.tvNoMoreData.visibility = View.VISIBLE
                    }
                }
            }
        })


        // Three OnDutyFragment pages are built with arguments 1, 0 and 2 and added under their map
        // keys as titles.
        val adapter = ViewPagerAdapter(supportFragmentManager)
        val fragmentsTitleList: HashMap<String, Fragment> = hashMapOf(
            "First" to OnDutyFragment.newInstance(1),
            "Third" to OnDutyFragment.newInstance(0),
            "Second" to OnDutyFragment.newInstance(2)
        )

        fragmentsTitleList.forEach { (key, value) ->
            adapter.addFragment(value, key)
            Log.d(TAG, "$value, $key")
        }

        binding.vpIntro.adapter = adapter
        binding.indicator.setViewPager(binding.vpIntro)
        // Opens the pager on its second page.
        binding.vpIntro.currentItem = 1


        val sharedPreferences = applicationContext.getSharedPreferences(
            "com.alritia.supervisor", Context.MODE_PRIVATE
        )
        // The language saved by setupLanguage defaults to "en". In English the "on" view shows,
        // and tapping it switches to Bengali; in Bengali the "off" view shows, and tapping it
        // switches back. Any other stored value leaves both views as laid out.
        when (sharedPreferences.getString("language", "en") ?: "en") {
            "en" -> {
                binding.layoutHeader.layoutHeader.layoutOff.visibility = View.GONE
                binding.layoutHeader.layoutHeader.layoutOn.visibility = View.VISIBLE
            }
            "bn" -> {
                binding.layoutHeader.layoutHeader.layoutOff.visibility = View.VISIBLE
                binding.layoutHeader.layoutHeader.layoutOn.visibility = View.GONE
            }
        }

        // Emits only after typing pauses for 500 ms. Each search restarts at page 1 and clears the
        // division and zone, so a search replaces any active filter rather than combining with it.
        binding.etSearch.textChanges()
            .debounce(500)
            .onEach { value ->
                pageCounter = 0
                keyword = value.toString()
                divisionId = null
                zoneId = null
                viewModel.employeesLastLocationRequest(
                    keyword = value.toString(),
                    page = pageCounter + 1,
                    divisionId = null,
                    zoneId = null
                )
            }
            .launchIn(lifecycleScope)

        // Hides the keyboard on the search action. Returning true consumes every editor action,
        // not only search.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
            }
            return@setOnEditorActionListener true
        }

        binding.layoutMenu.setOnClickListener(this)
        binding.layoutHeader.ivNotice.setOnClickListener(this)
        binding.layoutHeader.tvNotice.setOnClickListener(this)
        binding.layoutHeader.ivLogout.setOnClickListener(this)
        binding.layoutHeader.tvLogout.setOnClickListener(this)
        binding.layoutHeader.tvNotice.setOnClickListener(this)
        binding.layoutHeader.ivNotice.setOnClickListener(this)
        binding.layoutFilter.setOnClickListener(this)
        binding.layoutHeader.layoutHeader.layoutOff.setOnClickListener(this)
        binding.layoutHeader.layoutHeader.layoutOn.setOnClickListener(this)

        observeData()
    }

    private fun observeData() {
        // A true value clears the stored token on the IO dispatcher. The token observer below then
        // sees the empty value and performs the logout.
        sharedViewModel.button.observe(this) { value: Boolean? ->
            if (value == true) {
                lifecycleScope.launch(Dispatchers.IO) {
                    store.setAccessToken("")
                }
            } else {
                Log.d(TAG, "Get Token")
            }
        }
        // A null or empty token triggers the logout request, opens LoginActivity and finishes this
        // screen.
        store.getAccessToken().asLiveData().observe(this) {
            if (it.isNullOrEmpty()) {
                viewModel.logoutRequest()
                startActivity(LoginActivity.getStartIntent(this, TAG))
                finishIt()
            } else {
                Log.d(TAG, "Get Token")
            }
        }

        viewModel.employeesLastLocationData().observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    if (it.data != null) {
                        it.data.employees?.let {
                            // While pageCounter is still zero, the response goes to addDataToList;
                            // later pages go to addPageDataToList. pageCounter is updated from
                            // currentPage only afterwards, so this check sees the value from
                            // before the response.
                            if (pageCounter == 0) {
                                teamListAdapter.addDataToList(it)
                            } else {
                                teamListAdapter.addPageDataToList(it)
                            }
                        }

                        isRequestingData = false

                        it.data.currentPage?.let {
                            pageCounter = it
                        }
                        it.data.lastPage?.let {
                            lastPage = it
                        }

                        // An empty employee list shows the no-more-data text. A missing list
                        // compares null with 0, so the text is hidden.
                        binding.tvNoMoreData.visibility =
                            if (it.data.employees?.size == 0) View.VISIBLE else View.GONE
                    }
                }
                // Clearing the flag lets the scroll listener retry the same page after a failure.
                Status.ERROR -> {
                    isRequestingData = false
                    it.message?.let { onError(it) }
                }
                else -> {
                }
            }
        }

        viewModel.cardData().observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    if (it.data != null) {
                        // Null cards are dropped before the list is handed to the shared view
                        // model.
                        sharedViewModel.setCardData(it.data.filterNotNull())
                    }
                }
                Status.ERROR -> {
                    it.message?.let { onError(it) }
                }
                else -> {
                }
            }
        }
    }

    private fun hideSoftKeyboard(view: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The map card works only when the employee has a last location; otherwise it is dimmed to 30%
     * and has no listener. The duty card always opens DutyListActivity, even when employee is
     * null.
     */
    private fun showBottomSheet(employee: LastLocationResponse.Employee?) {
        val dialog = BottomSheetDialog(this)
        val view: View = layoutInflater.inflate(R.layout.bottom_sheet, null)
        view.background = null
        val cdMap = view.findViewById<MaterialCardView>(R.id.cdMap)
        val cdDuty = view.findViewById<MaterialCardView>(R.id.cdDuty)

        if (employee?.lastLocation != null) {
            cdMap.setOnClickListener {
                startActivity(FindInMapActivity.getStartIntent(this, TAG, employee))
                dialog.dismiss()
            }
        } else {
            cdMap.alpha = 0.3f
        }

        cdDuty.setOnClickListener {
            startActivity(DutyListActivity.getStartIntent(this, TAG, employee))
            dialog.dismiss()
        }

        dialog.setCancelable(true)
        dialog.setContentView(view)
        dialog.show()
    }


    override fun onClickItem(employee: LastLocationResponse.Employee) {
        showBottomSheet(employee)
    }


    /**
     * Writes the language both to the store, on the IO dispatcher, and to the shared preferences
     * that setupViews reads, then restarts the app so the new language applies.
     */
    private fun setupLanguage(isEnglish: Boolean) {
        val sharedPreferences = this.applicationContext.getSharedPreferences(
            "com.alritia.supervisor",
            Context.MODE_PRIVATE
        )
        val editor = sharedPreferences.edit()

        val lang = if (isEnglish) "en" else "bn"
        lifecycleScope.launch(Dispatchers.IO) { store.setLanguage(lang) }
        editor.putString("language", lang)
        editor.apply()

        restartApp()
    }

    /**
     * Dispatches on the clicked view's id. A null view gives a null id, which matches no branch.
     */
    override fun onClick(view: View?) {
        val id = view?.id

        when {
            id == binding.layoutHeader.layoutHeader.layoutOff.id -> {
                setupLanguage(true)
            }
            id == binding.layoutHeader.layoutHeader.layoutOn.id -> {
                setupLanguage(false)
            }
            id == binding.layoutHeader.ivNotice.id || id == binding.layoutHeader.tvNotice.id -> {
                binding.layoutDrawer.closeDrawers()
                startActivity(ActivityNoticeList.getStartIntent(this, TAG))
            }
            id == binding.layoutHeader.tvLogout.id || id == binding.layoutHeader.ivLogout.id -> {
                // The drawer closes and the LogoutDialog is shown from a coroutine on the
                // lifecycle scope.
                lifecycleScope.launch {
                    binding.layoutDrawer.closeDrawers()
                    val logoutDialog = LogoutDialog.newInstance(TAG)
                    logoutDialog.show(supportFragmentManager, TAG)
                }
            }
            id == binding.layoutMenu.id -> {
                hideSoftKeyboard(binding.root)
                binding.layoutDrawer.openDrawer(GravityCompat.START)
            }

            id == binding.layoutFilter.id -> {
                // The dot is hidden and the status reset before the filter screen opens, so the
                // dot returns only if the result carries "filter_yes".
                binding.layoutFilterDot.visibility = View.GONE
                filterStatus = "filter_no"
                // Without a connection, the filter screen is not opened and an error message is
                // shown instead.
                if (isNetworkConnected()) {
                    launcher.launch(FilterActivity.getStartIntent(this, TAG))
                } else {
                    onError(getString(R.string.no_connection))
                }

            }
        }
    }


    companion object {
        private const val TAG = "dashboard_activity"
        /**
         * Builds the intent to open this screen and stores the caller's tag as an extra under this
         * class's TAG key.
         */
        fun getStartIntent(context: Context, tag: String): Intent {
            val intent = Intent(context, DashboardActivity::class.java)
            intent.putExtra(TAG, tag)
            return intent
        }
    }
}
