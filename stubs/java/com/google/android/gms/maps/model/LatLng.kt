// Plain stand-in for Google Maps' renderer and service (only what FindInMapActivity calls): a
// position in degrees.
package com.google.android.gms.maps.model

data class LatLng(val latitude: Double, val longitude: Double)
