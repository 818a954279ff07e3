// Plain stand-in for Google Maps' renderer and service (only what FindInMapActivity calls): a
// marker's position and title, set by chained calls and read back by the map's view and tests.
package com.google.android.gms.maps.model

class MarkerOptions {
    var position: LatLng? = null
        private set

    var title: String? = null
        private set

    fun position(latLng: LatLng) = apply { position = latLng }

    fun title(title: String?) = apply { this.title = title }
}
