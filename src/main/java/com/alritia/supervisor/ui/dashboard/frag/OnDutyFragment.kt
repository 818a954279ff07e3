/*
 * Renders one card from a list of duty counts held in a view model shared by the whole activity,
 * choosing the entry by this fragment's position. newInstance stores the position. setUp injects
 * dependencies, takes the activity's shared view model and starts observing. Each list emission
 * rewrites the title, the colors, the count text and the progress bar. An exception stops that
 * update partway, and it is only logged.
 */
package com.alritia.supervisor.ui.dashboard.frag

import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alritia.supervisor.App
import com.alritia.supervisor.R
import com.alritia.supervisor.databinding.FragmentIntroBinding
import com.alritia.supervisor.ui.base.AppView
import com.alritia.supervisor.ui.base.BaseFragment
import com.alritia.supervisor.ui.dashboard.DashboardSharedViewModel
import com.alritia.supervisor.util.NumberFormatUtils
import com.alritia.supervisor.util.extention.safeLet

class OnDutyFragment : BaseFragment<FragmentIntroBinding>(), AppView {

    /**
     * Assigned in setUp before observeData runs, which reads it.
     */
    private lateinit var viewModel: DashboardSharedViewModel

    companion object {
        private const val TAG = "onduty_frag"
        fun newInstance(position: Int): OnDutyFragment {
            val fragment = OnDutyFragment()
            fragment.position = position
            return fragment
        }
    }

    private var position: Int = 0


    override fun getLayoutId(): Int {
        return R.layout.fragment_intro
    }

    override fun setUp(view: View) {
        App.appComponent.inject(this)
        // Scoping to the activity gives every card fragment the same instance and the same card
        // list.
        viewModel = ViewModelProvider(requireActivity()).get(DashboardSharedViewModel::class.java)

        observeData()
    }

    private fun observeData() {
        // Tied to the view lifecycle, so binding is never touched after the view is destroyed.
        viewModel.cardDataResponse.observe(viewLifecycleOwner) { data ->
            Log.d(TAG, "data found $position, ${data.getOrNull(position)?.label}")
            try {
                // Throws when position is past the list end, for example position 2 in a two-item
                // list; the catch below absorbs it.
                val mData = data[position]
                binding.tvDutyTitle.text = mData.label
                // A null color keeps the layout's default; a string parseColor cannot read throws.
                mData.backgroundColor?.let {
                    binding.cdProgress.setCardBackgroundColor(Color.parseColor(it))
                }

                mData.progressColor?.let {
                    binding.progressBar.setIndicatorColor(Color.parseColor(it))
                }

                // The text reads actual/total, e.g. "3/4"; a missing side prints as "null".
                val actualCount = mData.actual?.toLong()
                val totalCount = mData.total?.toLong()
                binding.tvPercentile.text =
                    "${actualCount?.let { NumberFormatUtils.replaceDigits(it, requireContext()) }}/${totalCount?.let {
                        NumberFormatUtils.replaceDigits(
                            it, requireContext()
                        )
                    }}"
                // Progress shown as the percentage of actual over total; a total of 0 shows 0
                safeLet(mData.actual?.toDouble(), mData.total?.toDouble()) { actual, total ->
                    val progress = if (total > 0) (actual / total) * 100 else 0.0
                    binding.progressBar.progress = progress.toInt()
                    binding.tvProgress.text =
                        NumberFormatUtils.replaceDigits(progress.toLong(), requireContext()) + "%"
                }
            } catch (e: Exception) {
                // Views updated before the failure keep their new values.
                Log.d(TAG, e.message.toString())
            }
        }
    }
}
