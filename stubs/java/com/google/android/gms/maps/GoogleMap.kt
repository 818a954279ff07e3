// Plain stand-in for Google Maps' renderer and service (only what FindInMapActivity calls): the map
// keeps the markers and the camera it is given, where a test can read them, and asks its view to
// redraw them.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class GoogleMap internal constructor(private val onChange: () -> Unit) {

    val markers = mutableListOf<MarkerOptions>()

    var cameraTarget: LatLng? = null
        private set

    var cameraZoom = 0f
        private set

    fun addMarker(options: MarkerOptions) {
        markers.add(options)
        onChange()
    }

    fun moveCamera(update: CameraUpdate) {
        cameraTarget = update.target
        cameraZoom = update.zoom
        onChange()
    }
}
