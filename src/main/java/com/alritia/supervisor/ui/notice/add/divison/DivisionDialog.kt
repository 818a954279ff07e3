/*
 * Picker for divisions. It lists the shared view model's divisionData by each division's text and
 * passes the tapped division to setDivision. newInstance stores the caller's tag with withTag.
 */
package com.alritia.supervisor.ui.notice.add.divison

import com.alritia.supervisor.R
import com.alritia.supervisor.data.api.response.DivisionZoneResponse
import com.alritia.supervisor.ui.notice.add.PickerDialog
import com.alritia.supervisor.ui.notice.add.PickerDialog.Companion.withTag

class DivisionDialog : PickerDialog<DivisionZoneResponse.DivisionData>() {

    override val title = R.string.division

    /**
     * viewModel is assigned in PickerDialog.onViewCreated before this is called, so calling it any
     * earlier throws.
     */
    override fun entries() = viewModel.divisionData

    override fun textOf(entry: DivisionZoneResponse.DivisionData) = entry.text

    override fun pick(entry: DivisionZoneResponse.DivisionData) = viewModel.setDivision(entry)

    companion object {
        fun newInstance(tag: String) = DivisionDialog().withTag(tag)
    }
}
