/*
 * Checks the map screen for one employee. It expects a single marker at the employee's position
 * titled with the name, the camera centred on it, and the name, location and time texts. The
 * employee helper fetches the employee the way the dashboard gets it, searching by username on
 * page 1 with the stored token, so the screen gets the same object the list would pass.
 */
package com.alritia.supervisor

import com.alritia.supervisor.data.api.request.LanguageRequest
import com.alritia.supervisor.data.api.request.LastLocationRequest
import com.alritia.supervisor.data.api.response.LastLocationResponse
import com.alritia.supervisor.ui.map.FindInMapActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The employee as the dashboard's team list receives it from the server. */
internal fun AppRun.employee(username: String): LastLocationResponse.Employee {
    // single() fails unless the search returns exactly one employee, so the username must match
    // exactly one record.
    val token = runBlocking { store.getAccessToken().first() }
    return api.employeesLastLocationApiCall(LanguageRequest("en", base), LastLocationRequest.Authorization("Bearer $token"),
        LastLocationRequest.Body(search = username, page = 1, limit = "15")).blockingFirst().employeesData!!.employees!!.single()
}

class MapTest : AppRun() {

    @Test
    fun markerIsAtTheEmployeesPositionWithHisName() {
        signIn()
        val screen = start<FindInMapActivity>(FindInMapActivity.getStartIntent(app, "dashboard_activity", employee("BP1001"))).get()
        var map: GoogleMap? = null
        (screen.supportFragmentManager.findFragmentById(R.id.layout_map) as SupportMapFragment).getMapAsync { map = it }
        waitFor("the marker") { map?.markers?.isNotEmpty() == true }
        val marker = map!!.markers.single()
        assertEquals(LatLng(23.7925, 90.4078), marker.position)
        assertEquals("Abdul Karim", marker.title)
        assertEquals(LatLng(23.7925, 90.4078), map!!.cameraTarget)
        assertEquals("Abdul Karim", screen.binding.tvMapTitle.text.toString())
        assertEquals("Gulshan 1", screen.binding.tvLocation.text.toString())
        // Either of the two recent-time texts is accepted.
        assertTrue(screen.binding.tvTime.text.toString() in setOf(app.getString(R.string.just_now), app.getString(R.string.a_minute_ago)))
    }
}
