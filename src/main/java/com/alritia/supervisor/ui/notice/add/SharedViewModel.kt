/*
 * Holds the lists and current choices that several views share while a division, zone, employee
 * and notice type are picked. The setters keep the choices consistent by clearing dependent
 * selections. A new division or division list clears zone and employee, and a new zone or zone
 * list clears employee. Every setter assigns value directly, so each must be called on the main
 * thread.
 */
package com.alritia.supervisor.ui.notice.add

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alritia.supervisor.data.api.response.DivisionZoneResponse
import com.alritia.supervisor.data.api.response.EmployeeListResponse

class SharedViewModel : ViewModel() {

    /**
     * Written only by setButtonEnabled. Nothing here derives it from the selections.
     */
    var buttonEnabled = MutableLiveData<Boolean>()

    var divisionSelected = MutableLiveData<Boolean>()

    val noticeTypeData = MutableLiveData<ArrayList<String>>()

    val employeeData = MutableLiveData<List<EmployeeListResponse.Employee>>()

    val divisionData = MutableLiveData<List<DivisionZoneResponse.DivisionData>>()

    val zoneData = MutableLiveData<List<DivisionZoneResponse.Zone>>()

    val selectedDivision = MutableLiveData<DivisionZoneResponse.DivisionData?>()

    val selectedZone = MutableLiveData<DivisionZoneResponse.Zone?>()

    val selectedEmployee = MutableLiveData<EmployeeListResponse.Employee?>()

    val selectedNoticeType = MutableLiveData<String?>()

    /**
     * Keeps selectedDivision as it was, even though the zone and employee choices are cleared.
     */
    fun setDivisionList(listData: List<DivisionZoneResponse.DivisionData>) {
        divisionData.value = listData
        selectedZone.value = null
        selectedEmployee.value = null
    }

    fun setButtonEnabled(isEnabled: Boolean) {
        buttonEnabled.value = isEnabled
    }

    fun setDivisionEnabled(isEnabled: Boolean) {
        divisionSelected.value = isEnabled
    }

    fun setZoneList(listData: List<DivisionZoneResponse.Zone>) {
        zoneData.value = listData
        selectedEmployee.value = null
    }

    /**
     * Unlike the other list setters, this keeps selectedEmployee, so an earlier choice survives a
     * new list.
     */
    fun setEmployeeList(listData: List<EmployeeListResponse.Employee>) {
        employeeData.value = listData
    }

    fun setNoticeList(listData: ArrayList<String>) {
        noticeTypeData.value = listData
    }

    /**
     * Example: with zone Z and employee E chosen, picking division A leaves selectedZone and
     * selectedEmployee null.
     */
    fun setDivision(division: DivisionZoneResponse.DivisionData) {
        selectedDivision.value = division
        selectedZone.value = null
        selectedEmployee.value = null
    }

    fun setZone(zone: DivisionZoneResponse.Zone) {
        selectedZone.value = zone
        selectedEmployee.value = null
    }

    fun setEmployee(employee: EmployeeListResponse.Employee) {
        selectedEmployee.value = employee
    }

    fun setNoticeType(type: String) {
        selectedNoticeType.value = type
    }

}
