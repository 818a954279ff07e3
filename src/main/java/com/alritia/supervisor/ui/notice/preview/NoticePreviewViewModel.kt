/*
 * Declares no members of its own and only keeps the ApiService it is constructed with.
 */
package com.alritia.supervisor.ui.notice.preview

import com.alritia.supervisor.data.api.ApiService
import com.alritia.supervisor.ui.base.BaseViewModel

class NoticePreviewViewModel(private val api: ApiService) : BaseViewModel() {
}
