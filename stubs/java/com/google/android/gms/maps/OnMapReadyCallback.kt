// Plain stand-in for Google Maps' renderer and service (only what FindInMapActivity calls): the
// callback that SupportMapFragment.getMapAsync hands the ready map to.
package com.google.android.gms.maps

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}
