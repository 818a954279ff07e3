/*
 * Picker for employees. It lists the shared view model's employeeData by full name and passes the
 * tapped employee to setEmployee. newInstance stores the caller's tag with withTag.
 */
package com.alritia.supervisor.ui.notice.add.employee

import com.alritia.supervisor.R
import com.alritia.supervisor.data.api.response.EmployeeListResponse
import com.alritia.supervisor.ui.notice.add.PickerDialog
import com.alritia.supervisor.ui.notice.add.PickerDialog.Companion.withTag

class EmployeeDialog : PickerDialog<EmployeeListResponse.Employee>() {

    override val title = R.string.employee

    /**
     * viewModel is assigned in PickerDialog.onViewCreated before this is called, so calling it any
     * earlier throws.
     */
    override fun entries() = viewModel.employeeData

    override fun textOf(entry: EmployeeListResponse.Employee) = entry.fullName

    override fun pick(entry: EmployeeListResponse.Employee) = viewModel.setEmployee(entry)

    companion object {
        fun newInstance(tag: String) = EmployeeDialog().withTag(tag)
    }
}
