/*
 * Location reaches the app through a view-less fragment rather than a callback. addFragment
 * attaches one LocationFragment per activity. The fragment asks for permission or starts listening
 * in onStart and stops listening in onStop, and it sends every fix to EventBus subscribers. The
 * permission-result path restarts listening only if the fragment is still started, because onStart
 * has already run by then.
 */
package com.belnoza.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.belnoza.model.LocationEvent
import org.greenrobot.eventbus.EventBus

object LocationUtils {

    private const val LOCATION_FRAGMENT_TAG = "location_fragment"
    private const val REQUEST_LOCATION_PERMISSION = 1031

    /**
     * Adds a view-less fragment to the activity that posts the device location on EventBus as a
     * LocationEvent while the activity is started: the last known one first, then each update.
     */
    fun addFragment(activity: FragmentActivity) {
        val fragmentManager = activity.supportFragmentManager
        // The tag lookup stops repeated calls from adding a second fragment, which would send a
        // second stream of events.
        if (fragmentManager.findFragmentByTag(LOCATION_FRAGMENT_TAG) == null) {
            fragmentManager.beginTransaction().add(LocationFragment(), LOCATION_FRAGMENT_TAG).commit()
        }
    }

    /**
     * Asks for the location permission when missing; a refusal is posted as LocationPermission(true).
     */
    class LocationFragment : Fragment(), LocationListener {

        private var locationManager: LocationManager? = null

        override fun onStart() {
            super.onStart()
            if (hasLocationPermission()) {
                startLocationUpdates()
            } else {
                requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION), REQUEST_LOCATION_PERMISSION)
            }
        }

        override fun onStop() {
            super.onStop()
            // Clearing the manager after removing updates means a later onStop with no onStart in
            // between does nothing.
            locationManager?.removeUpdates(this)
            locationManager = null
        }

        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST_LOCATION_PERMISSION) return
            if (hasLocationPermission()) {
                // The permission result can arrive after the fragment has stopped; listening then
                // waits for the next onStart.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) startLocationUpdates()
            } else {
                EventBus.getDefault().post(LocationPermission(true))
            }
        }

        override fun onLocationChanged(location: Location) {
            EventBus.getDefault().post(LocationEvent(location))
        }

        private fun hasLocationPermission(): Boolean {
            val context = requireContext()
            // Either permission counts as granted, so a coarse-only grant also starts updates.
            return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        }

        @SuppressLint("MissingPermission")
        private fun startLocationUpdates() {
            val manager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            locationManager = manager
            val providers = manager.getProviders(true)
            // Of the enabled providers' cached fixes, the newest by time is sent first; with no
            // cached fix, nothing is posted until an update arrives.
            val lastKnown = providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
            if (lastKnown != null) {
                onLocationChanged(lastKnown)
            }
            for (provider in providers) {
                // A zero interval and zero distance ask each enabled provider for every update it
                // produces.
                manager.requestLocationUpdates(provider, 0L, 0f, this)
            }
        }
    }
}
