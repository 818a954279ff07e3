/*
 * Picker for zones. It lists the shared view model's zoneData by each zone's text and passes the
 * tapped zone to setZone. newInstance stores the caller's tag with withTag.
 */
package com.alritia.supervisor.ui.notice.add.zone

import com.alritia.supervisor.R
import com.alritia.supervisor.data.api.response.DivisionZoneResponse
import com.alritia.supervisor.ui.notice.add.PickerDialog
import com.alritia.supervisor.ui.notice.add.PickerDialog.Companion.withTag

class ZoneDialog : PickerDialog<DivisionZoneResponse.Zone>() {

    override val title = R.string.zone

    /**
     * viewModel is assigned in PickerDialog.onViewCreated before this is called.
     */
    override fun entries() = viewModel.zoneData

    override fun textOf(entry: DivisionZoneResponse.Zone) = entry.text

    override fun pick(entry: DivisionZoneResponse.Zone) = viewModel.setZone(entry)

    companion object {
        fun newInstance(tag: String) = ZoneDialog().withTag(tag)
    }
}
