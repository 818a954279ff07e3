/*
 * Picker for notice types. The entries are plain strings shown as they are, and the tapped one
 * goes to setNoticeType. newInstance stores the caller's tag with withTag.
 */
package com.alritia.supervisor.ui.notice.add.type

import com.alritia.supervisor.R
import com.alritia.supervisor.ui.notice.add.PickerDialog
import com.alritia.supervisor.ui.notice.add.PickerDialog.Companion.withTag

class NoticeTypeDialog : PickerDialog<String>() {

    override val title = R.string.select

    override fun entries() = viewModel.noticeTypeData

    /**
     * The entry is its own label, so no conversion is needed.
     */
    override fun textOf(entry: String) = entry

    override fun pick(entry: String) = viewModel.setNoticeType(entry)

    companion object {
        fun newInstance(tag: String) = NoticeTypeDialog().withTag(tag)
    }
}
