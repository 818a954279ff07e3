// Plain stand-in for Google Maps' renderer and service (only what FindInMapActivity calls): a
// camera move to a target at a zoom level.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.LatLng

class CameraUpdate internal constructor(val target: LatLng, val zoom: Float)
