/*
 * Holds two LiveData values that screens sharing this ViewModel can write and observe: a Boolean
 * click flag and a list of duty cards. Each setter assigns the value directly, so it must run on
 * the main thread.
 */
package com.alritia.supervisor.ui.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alritia.supervisor.data.api.response.DashboardCardResponse

class DashboardSharedViewModel: ViewModel() {
    val button = MutableLiveData<Boolean>()
    fun setButtonClick(data: Boolean) {
        button.value = data
    }

    var cardDataResponse: MutableLiveData<List<DashboardCardResponse.DutyData>> =
        MutableLiveData()

    fun setCardData(data: List<DashboardCardResponse.DutyData>) {
        cardDataResponse.value = data
    }
}
