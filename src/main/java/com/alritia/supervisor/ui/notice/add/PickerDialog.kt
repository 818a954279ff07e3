package com.alritia.supervisor.ui.notice.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alritia.supervisor.R

/**
 * What the four notice pickers share: a dialog listing one of the activity's SharedViewModel lists.
 * A tapped entry goes to pick() and the dialog closes; NoticeAddActivity's observers then fill the
 * form.
 */
abstract class PickerDialog<T> : DialogFragment() {

    protected lateinit var viewModel: SharedViewModel

    /** The string resource shown above the list. */
    protected abstract val title: Int

    protected abstract fun entries(): LiveData<out List<T>>

    protected abstract fun textOf(entry: T): String?

    protected abstract fun pick(entry: T)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.list_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so this is the instance NoticeAddActivity fills and observes.
        viewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

        view.findViewById<TextView>(R.id.tvTitle).setText(title)
        val pickerAdapter = PickerAdapter<T>(::textOf) { entry ->
            pick(entry)
            dismiss()
        }
        view.findViewById<RecyclerView>(R.id.rvList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = pickerAdapter
        }
        entries().observe(viewLifecycleOwner) { pickerAdapter.addDataToList(it) }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    companion object {
        private const val KEY_TAG = "KEY_CLICK"

        /**
         * The tag goes into the arguments bundle under KEY_TAG, as LogoutDialog keeps its own.
         */
        fun <D : PickerDialog<*>> D.withTag(tag: String): D = apply {
            arguments = Bundle().apply { putString(KEY_TAG, tag) }
        }
    }
}
