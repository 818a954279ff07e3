/*
 * Lets the user pick a division and then one of its zones from two expandable lists, and hands the
 * chosen ids back to the caller. Each list item's `expanded` flag marks the current choice.
 * setupView first builds the view model, then getDataFromPref either restores the saved FilterData
 * and ZoneList lists or asks the view model to load them, and observeData fills the division list
 * when that load succeeds. Child clicks update divisionId, zoneId and FILTER_STATUS. A back press
 * saves both lists as JSON and returns those three values as the activity result.
 */
package com.alritia.supervisor.ui.filter

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.alritia.supervisor.App
import com.alritia.supervisor.R
import com.alritia.supervisor.data.api.response.DivisionZoneResponse
import com.alritia.supervisor.databinding.ActivityFilterBinding
import com.alritia.supervisor.ui.base.BaseActivity
import com.alritia.supervisor.ui.base.ViewModelProviderFactory
import com.alritia.supervisor.util.DataUtils
import com.alritia.supervisor.util.changeStatusBarColor
import com.alritia.supervisor.util.network.Status
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class FilterActivity : BaseActivity<ActivityFilterBinding>(), View.OnClickListener {

    /**
     * Assigned in setupView before getDataFromPref runs, because that method may call
     * divisionZoneDataRequest on it.
     */
    private lateinit var viewModel: FilterViewModel
    private var listAdapter: ExpandableListAdapter2? = null
    private var zoneAdapter: ZoneListAdapter2? = null

    /**
     * Replaced as a whole when data is restored or loaded, so a new ExpandableListAdapter2 is
     * built each time to wrap the current list.
     */
    private var filterData: ArrayList<FilterData> = arrayListOf()
    private var filterZoneData: ArrayList<ZoneList> = arrayListOf()

    private var divisionId = ""
    private var zoneId = ""
    /**
     * Returned under the "filter" extra: "filter_yes" once a division or zone is chosen, and
     * "filter_no" when nothing is chosen or the status view clears the choice.
     */
    private var FILTER_STATUS = "filter_no"

    override fun getLayoutId(): Int = R.layout.activity_filter

    override fun initView() {
        setupView()
    }

    /** This function is called to setup view */
    protected fun setupView() {
        // inject dependencies
        App.appComponent.inject(this)

        // initialise view model
        viewModel = ViewModelProvider(this, ViewModelProviderFactory(FilterViewModel::class.java) {
            FilterViewModel(
                apiHelper,
                store
            )
        }).get(FilterViewModel::class.java)
        binding.viewModel = viewModel

        changeStatusBarColor(this, ContextCompat.getColor(this, R.color.white))

        onBackPressedDispatcher.addCallback(object :
            OnBackPressedCallback(true /* enabled by default */) {
            override fun handleOnBackPressed() {
                // Saving before setting the result lets the next launch restore the same marked
                // items.
                saveDataToPref()
                val intent = Intent()
                intent.putExtra("division_id", divisionId)
                intent.putExtra("zone_id", zoneId)
                intent.putExtra("filter", FILTER_STATUS)
                setResult(RESULT_OK, intent)
                finishIt()
            }
        })

        binding.tvStatus.setOnClickListener(this)
        binding.ivCancel.setOnClickListener(this)

        // getDataFromPref may itself build both adapters, so observeData only replaces them when a
        // network load succeeds.
        getDataFromPref()
        initAdapter()
        observeData()
    }

    private fun initAdapter() {

        // Clearing every division's flag first leaves only the clicked child marked. Returning
        // false leaves the click unconsumed.
        binding.exView.setOnChildClickListener { _, _, groupPosition, childPosition, _ ->

            filterData[groupPosition].division?.forEach { divisionData ->
                divisionData.expanded = false
            }
            binding.exZone.visibility = View.VISIBLE

            val title = filterData[groupPosition].division?.get(childPosition)?.text ?: ""

            filterData[groupPosition].groupSelectedName = title
            filterData[groupPosition].division?.get(childPosition)?.expanded = true

            // filterZoneData is rebuilt as a single group that holds the clicked division's zones,
            // with every zone unmarked, and then gets a fresh adapter.
            filterData[groupPosition].division?.get(childPosition)?.zoneList?.apply {
                forEach {
                    it.expanded = false
                }
                filterZoneData.clear()
                filterZoneData.add(
                    ZoneList(
                        title = R.string.zone,
                        zone = this as ArrayList<DivisionZoneResponse.Zone>
                    )
                )

                zoneAdapter = ZoneListAdapter2(this@FilterActivity, filterZoneData)
                binding.exZone.setAdapter(zoneAdapter)
                zoneAdapter?.notifyDataSetChanged()
            }
            divisionId = filterData[groupPosition].division?.get(childPosition)?.id.toString()
            // A newly chosen division drops the previous zone, so only the division filter applies
            // until a zone is clicked.
            zoneId = ""
            FILTER_STATUS = "filter_yes"

            listAdapter?.notifyDataSetChanged()

            false
        }

        // Zone click: marks one zone, then takes divisionId from the zone's parentId so both
        // returned ids refer to the same division.
        binding.exZone.setOnChildClickListener { _, _, groupPosition, childPosition, _ ->
            filterZoneData[groupPosition].zone?.forEach {
                it.expanded = false
            }

            val title = filterZoneData[groupPosition].zone?.get(childPosition)?.text ?: ""

            filterZoneData[groupPosition].groupSelectedName = title
            filterZoneData[groupPosition].zone?.get(childPosition)?.expanded = true

            zoneId = filterZoneData[groupPosition].zone?.get(childPosition)?.id.toString()
            divisionId = filterZoneData[groupPosition].zone?.get(childPosition)?.parentId.toString()
            FILTER_STATUS = "filter_yes"

            zoneAdapter?.notifyDataSetChanged()

            false
        }
    }

    private fun observeData() {
        viewModel.listData.observe(this) {
            when (it.status) {
                // On success DataUtils turns the response into division groups. The zone list gets
                // one empty group, so its header can show before any division is picked.
                Status.SUCCESS -> {
                    hideLoading()

                    it.data?.let { data ->
                        filterData = DataUtils.getFilterData(data)

                        listAdapter = ExpandableListAdapter2(this, filterData)
                        binding.exView.setAdapter(listAdapter)

                        filterZoneData.add(
                            ZoneList(
                                title = R.string.zone,
                                zone = arrayListOf()
                            )
                        )

                        zoneAdapter = ZoneListAdapter2(this, filterZoneData)
                        binding.exZone.setAdapter(zoneAdapter)
                    }
                }

                Status.LOADING -> {
                    showLoading()
                }

                // The loader is hidden and the error is shown only when a message is present; an
                // error with no message leaves the loader visible.
                Status.ERROR -> {
                    it.message?.let { msg ->
                        hideLoading()
                        onError(msg)
                    }
                }

                else -> {
                }
            }
        }

    }

    /**
     * Restores the saved selection. With no saved key, getString returns null and Gson's fromJson
     * returns null, which sends the code down the fetch branch.
     */
    private fun getDataFromPref() {
        try {
            val pref = getSharedPreferences("filter", Context.MODE_PRIVATE)
            val gson = Gson()
            val divisionJson = pref.getString("division_data", null)
            val divisionListType = object : TypeToken<ArrayList<FilterData>?>() {}.type
            val savedDivisions: ArrayList<FilterData>? = gson.fromJson(divisionJson, divisionListType)

            val zoneJson = pref.getString("zone_data", null)
            val zoneListType = object : TypeToken<ArrayList<ZoneList>?>() {}.type
            val savedZones: ArrayList<ZoneList>? = gson.fromJson(zoneJson, zoneListType)

            // With nothing saved, the data is loaded from the API and all selection state starts
            // empty.
            if (savedDivisions.isNullOrEmpty()) {
                viewModel.divisionZoneDataRequest()
                FILTER_STATUS = "filter_no"
                divisionId = ""
                zoneId = ""
            } else {
                filterData = savedDivisions
                listAdapter = ExpandableListAdapter2(this, filterData)
                binding.exView.setAdapter(listAdapter)

                // Add default data
                if (savedZones.isNullOrEmpty()) {
                    filterZoneData.add(
                        ZoneList(
                            title = R.string.zone,
                            zone = arrayListOf()
                        )
                    )

                    zoneAdapter = ZoneListAdapter2(this, filterZoneData)
                    binding.exZone.setAdapter(zoneAdapter)
                    zoneId = ""
                } else {
                    filterZoneData = savedZones
                    zoneAdapter = ZoneListAdapter2(this, filterZoneData)
                    binding.exZone.setAdapter(zoneAdapter)

                    // Example: if no zone has `expanded` true, firstOrNull gives null and `?.id`
                    // is null. toString then makes the string "null", takeUnless turns it back
                    // into null, and the elvis yields "". Only the first zone group is checked.
                    zoneId =
                        filterZoneData[0].zone?.firstOrNull { it.expanded }?.id.toString()
                            .takeUnless { id -> id == "null" } ?: ""
                }

                // Status and divisionId come only from the first division group's marked item. A
                // marked zone without a marked division still yields "filter_no".
                val selectedDivisionId =
                    filterData[0].division?.firstOrNull { it.expanded }?.id
                FILTER_STATUS = if (selectedDivisionId == null) {
                    "filter_no"
                } else {
                    "filter_yes"
                }
                divisionId =
                    filterData[0].division?.firstOrNull { it.expanded }?.id.toString()
                        .takeUnless { id -> id == "null" } ?: ""
            }

        } catch (e: Exception) {
            // Any failure, such as malformed JSON, is only logged. The fields keep whatever values
            // were set before the throw.
            Log.d(TAG, e.message.toString())
        }
    }

    /**
     * Stores both lists in full, `expanded` flags included, so the marks themselves carry the
     * selection. apply() writes in the background without blocking the back press.
     */
    private fun saveDataToPref() {
        val pref = getSharedPreferences("filter", Context.MODE_PRIVATE)
        val gson = Gson()
        val editor = pref.edit()

        // For division data
        val divisionJson = gson.toJson(filterData)
        editor.putString("division_data", divisionJson)

        // For zone data
        val zoneJson = gson.toJson(filterZoneData)
        editor.putString("zone_data", zoneJson)

        editor.apply()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.ivCancel.id -> {
                goBack()
            }

            // Clear: unmarks the first marked division in the first group and the first marked
            // zone in each group, and blanks their shown names. divisionId and zoneId are left as
            // they were.
            binding.tvStatus.id -> {
                filterData.firstOrNull()?.division?.firstOrNull {
                    it.expanded
                }?.apply {
                    expanded = false
                }
                filterData.firstOrNull()?.groupSelectedName = ""

                for (i in filterZoneData.indices) {
                    filterZoneData[i].groupSelectedName = ""
                    filterZoneData[i].zone?.firstOrNull { zone ->
                        zone.expanded
                    }?.apply {
                        expanded = false
                    }
                }

                // The zone list is emptied after unmarking, so a later back press saves an empty
                // zone list. The next getDataFromPref then adds the default empty group.
                filterZoneData.clear()
                binding.exZone.visibility = View.GONE

                FILTER_STATUS = "filter_no"

                listAdapter?.notifyDataSetChanged()
                zoneAdapter?.notifyDataSetChanged()
            }
        }
    }

    companion object {
        private const val TAG = "filter_activity"

        /**
         * Stores the given tag under the key held in TAG.
         */
        fun getStartIntent(context: Context, tag: String): Intent {
            return Intent(context, FilterActivity::class.java).apply {
                putExtra(TAG, tag)
            }
        }
    }
}
