/*
 * Shows one employee's last known location. initView reads the employee passed through
 * getStartIntent, fills the name, place and time-ago texts, and asks the map fragment for its map.
 * When the map arrives, onMapReady puts a marker titled with the name on the last location and
 * moves the camera there. The close button leaves through goBack.
 */
package com.alritia.supervisor.ui.map

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import com.alritia.supervisor.App
import com.alritia.supervisor.R
import com.alritia.supervisor.data.api.response.LastLocationResponse
import com.alritia.supervisor.databinding.ActivityFindinMapBinding
import com.alritia.supervisor.ui.base.BaseActivity
import com.alritia.supervisor.util.DateTimeUtils
import com.alritia.supervisor.util.DateTimeUtils.toTimeAgo
import com.alritia.supervisor.util.changeStatusBarColor
import com.alritia.supervisor.util.extention.safeLet
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class FindInMapActivity : BaseActivity<ActivityFindinMapBinding>(), View.OnClickListener,
    OnMapReadyCallback {

    companion object {
        private const val EMPLOYEE_DATA = "employee_data"
        private const val TAG = "find_in_map_activity"
        /**
         * Zoom level passed to newLatLngZoom in onMapReady. Larger values show a smaller area in
         * more detail.
         */
        private const val MAP_ZOOM = 15f

        /**
         * The caller's tag travels under the key held in TAG; the employee goes as a Parcelable
         * under EMPLOYEE_DATA.
         */
        fun getStartIntent(context: Context, tag: String, employee: LastLocationResponse.Employee): Intent {
            val intent = Intent(context, FindInMapActivity::class.java)
            intent.putExtra(TAG, tag)
            intent.putExtra(EMPLOYEE_DATA, employee)
            return intent
        }
    }

    /**
     * Null when the intent carries no employee. The texts then stay as laid out, and onMapReady
     * returns before touching the map.
     */
    private var employee: LastLocationResponse.Employee? = null

    override fun getLayoutId(): Int = R.layout.activity_findin_map

    override fun initView() {
        App.appComponent.inject(this)
        changeStatusBarColor(this, ContextCompat.getColor(this, R.color.white))

        // API 33 added the typed getParcelableExtra. Older releases only have the untyped,
        // deprecated form used in the else branch.
        employee = if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra(
            EMPLOYEE_DATA, LastLocationResponse.Employee::class.java
        ) else intent.getParcelableExtra(EMPLOYEE_DATA)

        employee?.let {
            binding.tvMapTitle.text = it.fullName
            // A missing location or name leaves tvLocation as laid out.
            it.lastLocation?.locationName?.let { name -> binding.tvLocation.text = name }
            // Converted as the team list converts it: the first 19 characters, to the app format,
            // to milliseconds, to the time-ago text.
            it.lastLocation?.updatedAt?.let { updatedAt ->
                binding.tvTime.text = DateTimeUtils.appFormatToMilliSec(
                    DateTimeUtils.dateFormatServerToAppFormat(updatedAt.take(19))
                ).toTimeAgo(this)
            }
        }

        // The map is requested last, after employee has been read, so onMapReady sees the employee
        // set above when the map calls it later.
        binding.ivCancel.setOnClickListener(this)
        (supportFragmentManager.findFragmentById(R.id.layout_map) as SupportMapFragment).getMapAsync(this)
    }

    /**
     * Marks the last location with the employee's name and centres the camera on it. Without a
     * position the map stays empty.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        val lastLocation = employee?.lastLocation ?: return
        safeLet(lastLocation.latitude, lastLocation.longitude) { latitude, longitude ->
            val position = LatLng(latitude, longitude)
            // The marker's title appears in its info window when the marker is tapped.
            googleMap.addMarker(MarkerOptions().position(position).title(employee?.fullName))
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, MAP_ZOOM))
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only the close button is handled. Any other id falls through the when with no
            // effect.
            binding.ivCancel.id -> goBack()
        }
    }
}
