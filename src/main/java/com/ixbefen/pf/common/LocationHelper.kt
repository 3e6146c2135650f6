/*
 * Gets the device location for a fragment through the fused location provider, after asking for
 * permission through an onboarding bottom sheet and the system dialog. getInstance ties a helper
 * to a fragment's lifecycle scope and permission launcher, init supplies the context and client,
 * and getLastLocation either starts updates or begins the permission flow. Each fix the callback
 * receives is saved to shared preferences and emitted into one shared flow that callers collect. A
 * preference also records whether the user declined the onboarding, and that suppresses it on
 * later calls.
 */
package com.ixbefen.pf.common

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.ixbefen.common.settings.Settings
import com.ixbefen.pf.ui.freerooms.bottom_sheets.GeoOnboardBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

abstract class LocationHelper {

    /**
     * Set by init. getLastLocation throws while this is false, so init has to run after
     * getInstance and before the first getLastLocation call.
     */
    private var initialized: Boolean = false
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var locationCallback: LocationCallback? = null
    private var _context: Context? = null
    protected var coroutineScope: CoroutineScope? = null
    protected var getPermissions: ActivityResultLauncher<Array<String>>? = null
    /**
     * The flow has no replay or buffer, so a collector only sees fixes emitted after it
     * subscribes, and emit suspends until the current collectors take the value.
     */
    private val locationFlow = MutableSharedFlow<Location>()

    companion object {

        private val LOCATION_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
        )

        // This calls registerForActivityResult, which AndroidX accepts only until the fragment is
        // created, so call getInstance during fragment construction or onCreate.
        fun getInstance(fragment: Fragment): LocationHelper {
            val current = object : LocationHelper() {
            }

            current.coroutineScope = fragment.lifecycleScope
            // Removing the callback on ON_DESTROY stops deliveries to a helper whose fragment and
            // scope are gone.
            fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) current.stopLocationUpdates()
            })

            current.getPermissions = fragment.registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) {
                // Runs after the system dialog closes. It ignores the result map and re-checks
                // both permissions, so updates start only when coarse and fine are both granted.
                val context = fragment.requireContext()
                if (current.checkPermissions(context)) {
                    current.emitLastLocation()
                }
            }

            return current
        }

        fun isManual(): Boolean {
            return Settings.prefs.getBoolean("last_location_manual", false)
        }

        fun setIsManual(v: Boolean) {
            Settings.prefs.edit().putBoolean("last_location_manual", v).apply()
        }

        fun getLastSavedLocation(): LocationData? {
            val lastLocation = Settings.prefs.getString("last_location", null)
            if (lastLocation == null) return null
            return LocationData.toEntity(lastLocation)
        }

        private fun saveLastLocation(location: Location) {
            Settings.prefs.edit().putString("last_location", LocationData.toString(location)).apply()
        }


        data class LocationData(
            val latitude: Double,
            val longitude: Double,
        ) {

            companion object {

                private const val delimiter = "|"

                /**
                 * A fix is stored as latitude, delimiter, longitude, so 55.75 and 37.62 become
                 * 55.75|37.62.
                 */
                fun toString(location: Location): String {
                    return "${location.latitude}$delimiter${location.longitude}"
                }

                fun toEntity(strLocation: String): LocationData? {
                    val list = strLocation.trim().split(delimiter)
                    return if (list.size == 2) {
                        LocationData(list[0].toDouble(), list[1].toDouble())
                    } else null
                }
            }

        }

    }

    fun init(context: Context) {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        _context = context
        initialized = true
    }

    /**
     * Always returns the same flow; each call with permissions granted replaces the previous update
     * callback.
     */
    fun getLastLocation(): MutableSharedFlow<Location> {
        if (!initialized) {
            throw Exception("You forgot to call init(activity: FragmentActivity) method.")
        }

        // Если разрешения получены - возвращаем данные локации.
        // Если разрешения не получены - запрашиваем их
        // (до получения разрешений возвращаемый SharedFlow ничего не отдаёт).
        _context?.let {
            if (checkPermissions(it)) {
                emitLastLocation()
            } else {
                // NOT_ALLOWED in the sheet sets this flag, so once the user declines, the sheet is
                // not shown again and later calls start updates only if permissions were granted
                // some other way.
                if (!isManual()) {
                    GeoOnboardBottomSheet(it) { result ->
                        when (result) {
                            GeoOnboardBottomSheet.Result.ALLOWED -> {
                                getPermissions?.launch(LOCATION_PERMISSIONS)
                                setIsManual(false)
                            }
                            GeoOnboardBottomSheet.Result.NOT_ALLOWED -> setIsManual(true)
                            GeoOnboardBottomSheet.Result.DISMISSED -> setIsManual(false)
                        }
                    }.show()
                }
            }
        }

        return locationFlow
    }

    /**
     * Both permissions are required.
     */
    protected fun checkPermissions(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Any previous callback is removed first so that at most one update subscription is active;
     * then continuous updates are requested with default LocationRequest settings.
     */
    protected fun emitLastLocation() {
        // Если разрешения не предоставлены - будет ошибка
        stopLocationUpdates()
        val callback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                // Results arrive on the main looper. Saving and emitting move to an IO coroutine
                // in the fragment's lifecycle scope, so fixes that arrive after that scope is
                // cancelled are dropped.
                coroutineScope?.launch(Dispatchers.IO) {
                    val location = result.lastLocation ?: return@launch
                    saveLastLocation(location)
                    locationFlow.emit(location)
                }
            }
        }
        locationCallback = callback
        fusedLocationClient?.requestLocationUpdates(LocationRequest.create(), callback, Looper.getMainLooper())
    }

    protected fun stopLocationUpdates() {
        // Does nothing when no callback is registered, and clearing the field lets a later
        // emitLastLocation start fresh.
        locationCallback?.let { fusedLocationClient?.removeLocationUpdates(it) }
        locationCallback = null
    }

}
