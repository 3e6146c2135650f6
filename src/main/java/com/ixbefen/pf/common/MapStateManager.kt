/*
 * saveMapState writes the camera's target, zoom, tilt and bearing to the map_state preferences
 * file. getSavedCameraPosition reads them back into a CameraPosition. The two share the key names
 * in the companion object.
 */
package com.ixbefen.pf.common

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

/**
 * Keeps the last camera of a map in shared preferences, so a recreated map opens where it was left.
 */
class MapStateManager(context: Context) {

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun saveMapState(map: GoogleMap) {
        val position = map.cameraPosition
        // Coordinates are stored as Float, about seven significant digits, so a latitude such as
        // 55.751244 may come back differing in its last decimals. apply returns without waiting
        // for the disk write.
        prefs.edit()
            .putFloat(LATITUDE, position.target.latitude.toFloat())
            .putFloat(LONGITUDE, position.target.longitude.toFloat())
            .putFloat(ZOOM, position.zoom)
            .putFloat(TILT, position.tilt)
            .putFloat(BEARING, position.bearing)
            .apply()
    }

    /**
     * Null until a state has been saved.
     */
    fun getSavedCameraPosition(): CameraPosition? {
        // Only latitude and longitude are checked; a missing zoom, tilt or bearing reads as 0.
        if (!prefs.contains(LATITUDE) || !prefs.contains(LONGITUDE)) return null
        val target = LatLng(
            prefs.getFloat(LATITUDE, 0f).toDouble(),
            prefs.getFloat(LONGITUDE, 0f).toDouble()
        )
        return CameraPosition(
            target,
            prefs.getFloat(ZOOM, 0f),
            prefs.getFloat(TILT, 0f),
            prefs.getFloat(BEARING, 0f)
        )
    }

    /**
     * Key names shared by saveMapState and getSavedCameraPosition; renaming one makes earlier
     * saves unreadable.
     */
    companion object {
        private const val PREFS_NAME = "map_state"
        private const val LATITUDE = "latitude"
        private const val LONGITUDE = "longitude"
        private const val ZOOM = "zoom"
        private const val TILT = "tilt"
        private const val BEARING = "bearing"
    }
}
