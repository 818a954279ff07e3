// Plain stand-in for Google Maps' renderer and service (only what FindInMapActivity calls): no
// tiles and no Google service. The fragment's map becomes ready on the main thread, keeps what it
// is given, and its view draws each marker as a dot with its title around the camera's target.
package com.google.android.gms.maps

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import kotlin.math.pow

class SupportMapFragment : Fragment() {

    private val map = GoogleMap { view?.invalidate() }

    fun getMapAsync(callback: OnMapReadyCallback) {
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        PlainMapView(inflater.context, map)

    private class PlainMapView(context: Context, private val map: GoogleMap) : View(context) {
        private val density = resources.displayMetrics.density
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 14 * density }

        override fun onDraw(canvas: Canvas) {
            canvas.drawColor(Color.rgb(0xE8, 0xEC, 0xE0))
            val target = map.cameraTarget ?: map.markers.firstOrNull()?.position ?: return
            // Degrees to pixels as a web map scales them at this zoom.
            val scale = 256.0 * 2.0.pow(map.cameraZoom.toDouble()) / 360.0 * density
            map.markers.forEach { marker ->
                val position = marker.position ?: return@forEach
                val x = width / 2f + ((position.longitude - target.longitude) * scale).toFloat()
                val y = height / 2f - ((position.latitude - target.latitude) * scale).toFloat()
                paint.color = Color.RED
                canvas.drawCircle(x, y, 8 * density, paint)
                marker.title?.let {
                    paint.color = Color.BLACK
                    canvas.drawText(it, x + 12 * density, y + 5 * density, paint)
                }
            }
        }
    }
}
