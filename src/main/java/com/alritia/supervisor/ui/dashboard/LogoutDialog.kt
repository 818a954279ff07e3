/*
 * Shows a confirmation dialog with two buttons and reports the choice through a view model shared
 * at activity scope, then dismisses itself. Yes posts true and Later posts false. The view model
 * is fetched in onViewCreated before setupView attaches the listeners, so a tap can never reach an
 * unset lateinit field. onStart makes the dialog window full width.
 */
package com.alritia.supervisor.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.alritia.supervisor.R
import com.google.android.material.button.MaterialButton

class LogoutDialog : DialogFragment() {

    private lateinit var viewModel: DashboardSharedViewModel
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_logout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoping to requireActivity() gives this dialog the same instance the hosting screen
        // holds, so that screen can observe the posted choice.
        viewModel = ViewModelProvider(requireActivity()).get(DashboardSharedViewModel::class.java)


        setupView(view)

    }

    override fun onStart() {
        super.onStart()

        // This is done in onStart because the dialog window exists by then. Width fills the screen
        // and height wraps the layout.
        dialog?.window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }


    private fun setupView(view: View) {
        val btYes = view.findViewById<MaterialButton>(R.id.btYes)
        val btLater = view.findViewById<MaterialButton>(R.id.btLater)

        // Both handlers post the choice first and dismiss second, so the value is set before the
        // dialog closes.
        btYes.setOnClickListener {

            viewModel.setButtonClick(true)
            dialog?.dismiss()
        }
        btLater.setOnClickListener {
            viewModel.setButtonClick(false)
            dialog?.dismiss()
        }
    }
    companion object {
        const val TAG = "dashboard_dialog"
        private const val KEY_TAG = "KEY_CLICK"


        /**
         * The tag is stored in the arguments bundle under KEY_TAG. Arguments survive fragment
         * recreation, unlike constructor parameters.
         */
        fun newInstance(tag : String):LogoutDialog{
            val bundle = Bundle()
            val fragment = LogoutDialog()
            bundle.putString(KEY_TAG, tag)
            fragment.arguments = bundle
            return fragment
        }
    }
}
