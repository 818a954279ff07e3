/*
 * Shows one duty that arrives as a Parcelable intent extra, then loads fuller details for it by
 * duty id through DutyDetailsViewModel. initView fills the header from the extra, starts the
 * request, sets up a horizontal photo list and begins observing. Each status update of listData
 * drives the loading indicator, the status color, the check-in and check-out times and the photo
 * files. Tapping a photo opens ImageViewActivity, and the cancel button goes back.
 */
package com.alritia.supervisor.ui.dutydetails

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alritia.supervisor.App
import com.alritia.supervisor.R
import com.alritia.supervisor.data.api.response.DutyListResponse
import com.alritia.supervisor.databinding.ActivityDutyDetailsBinding
import com.alritia.supervisor.ui.base.BaseActivity
import com.alritia.supervisor.ui.base.ViewModelProviderFactory
import com.alritia.supervisor.ui.image.ImageViewActivity
import com.alritia.supervisor.util.DateTimeUtils
import com.alritia.supervisor.util.changeStatusBarColor
import com.alritia.supervisor.util.extention.safeLet
import com.alritia.supervisor.util.network.Status
import kotlinx.coroutines.launch

class DutyDetailsActivity : BaseActivity<ActivityDutyDetailsBinding>(),
    View.OnClickListener, DutyDetailsAdapter.Callback {

    companion object {
        private const val DUTY_DETAILS_DATA = "duty_details"
        private const val TAG = "duty_details_activity"

        fun getStartIntent(context: Context, tag: String, todayDuty: DutyListResponse.Duty): Intent {
            val intent = Intent(context, DutyDetailsActivity::class.java)
            intent.putExtra(TAG, tag)
            intent.putExtra(DUTY_DETAILS_DATA, todayDuty)
            return intent
        }
    }

    private lateinit var viewModel: DutyDetailsViewModel
    private lateinit var dutyDetailsAdapter: DutyDetailsAdapter
    private lateinit var layoutManager: RecyclerView.LayoutManager

    override fun getLayoutId(): Int {
        return R.layout.activity_duty_details
    }

    override fun initView() {

        App.appComponent.inject(this)
        // The factory lambda builds the view model from the injected apiHelper and store, so
        // injection must come first.
        viewModel = ViewModelProvider(
            this, ViewModelProviderFactory(DutyDetailsViewModel::class.java) {
                DutyDetailsViewModel(apiHelper, store)
            }).get(DutyDetailsViewModel::class.java)

        binding.viewModel = viewModel
        changeStatusBarColor(this, ContextCompat.getColor(this, R.color.colorSelector))
        // On API 33 and above the typed overload is used; older releases fall back to the untyped
        // call.
        val data: DutyListResponse.Duty? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(
                DUTY_DETAILS_DATA, DutyListResponse.Duty::class.java
            ) else intent.getParcelableExtra<DutyListResponse.Duty>(DUTY_DETAILS_DATA)

        // Without the extra, the header stays empty and no request is made, but the photo list and
        // observer are still set up.
        data?.let {

            binding.tvLocation.text = it.scheduleAddress
            binding.tvCheckinTitle.text = it.topic
            binding.tvStatus.text = it.statusText

            // Runs only when both start and end are present. Only the last five characters of the
            // formatted end are appended after the hyphen.
            safeLet(it.scheduleStart, it.scheduleEnd) { start, end ->
                binding.tvDateTime.text = "${DateTimeUtils.dateFormatServerToAppFormat2(start)}" +
                        "-${DateTimeUtils.dateFormatServerToAppFormat2(end).takeLast(5)}"
            }

            lifecycleScope.launch {
                viewModel.getDutyDetailsRequest(it.dutyId.toString())
            }
        }

        dutyDetailsAdapter = DutyDetailsAdapter()
        layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        binding.rvPhoto.apply {
            layoutManager = this@DutyDetailsActivity.layoutManager
            itemAnimator = DefaultItemAnimator()
            // The callback is set before the adapter is attached, so photo taps reach
            // onImageItemClick.
            dutyDetailsAdapter.setCallback(this@DutyDetailsActivity)
            adapter = dutyDetailsAdapter
        }
        binding.ivCancel.setOnClickListener(this)
        observeData()

    }

    private fun observeData() {
        viewModel.listData.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    hideLoading()
                    // A status color is applied only when the response carries one; otherwise the
                    // layout's text color stays.
                    it.data?.let { duty ->
                        duty.statusColor?.let { color -> binding.tvStatus.setTextColor(Color.parseColor(color)) }
                    }
                    it.data?.let { duty ->
                        duty.checkinAt?.let { checkinAt ->
                            binding.tvCheckInDate.text =
                                DateTimeUtils.dateFormatServerToAppFormat4(checkinAt)
                        }
                        duty.checkoutAt?.let { checkoutAt ->
                            binding.tvCheckOutDate.text =
                                DateTimeUtils.dateFormatServerToAppFormat4(checkoutAt)
                        }
                        // This runs after the check-in assignment, so status 0 replaces any
                        // check-in time with the status text.
                        duty.status?.let { status ->
                            if (status == 0) {
                                binding.tvCheckInDate.text = duty.statusText
                            }
                        }
                    }
                    // Files are passed to the adapter's addDataToList on every success that
                    // carries them.
                    it.data?.let { duty ->
                        duty.files?.let { files ->
                            dutyDetailsAdapter.addDataToList(files)
                        }
                    }
                }

                Status.LOADING -> {
                    showLoading()
                }
                Status.ERROR -> {
                    // When the error has no message, neither hideLoading nor onError is called.
                    it.message?.let { it1 -> hideLoading()
                        onError(it1)
                    }
                }
                else -> {}
            }
        }
    }

    override fun onClick(v: View?) {
        // A null view or any other id does nothing.
        when (v?.id) {
            binding.ivCancel.id -> goBack()
        }
    }

    /**
     * The path comes from the adapter's item and is forwarded with this activity's TAG.
     */
    override fun onImageItemClick(imagePath: String) {
        startActivity(
            ImageViewActivity.getStartIntent(
                this, TAG, imagePath
            )
        )
    }
}
