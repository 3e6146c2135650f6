/*
 * Declares top-level DataStore string preference keys. The JvmName on each getter gives Java
 * callers a getDS_ accessor that matches the Kotlin property name.
 */
package com.ixbefen.domain.common

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

@get:JvmName("getDS_LAST_LOCATION_MANUAL")
val DS_LAST_LOCATION_MANUAL: Preferences.Key<String> = stringPreferencesKey("last_location_manual")

@get:JvmName("getDS_LAST_ROOMS_BUILDING")
val DS_LAST_ROOMS_BUILDING: Preferences.Key<String> = stringPreferencesKey("last_rooms_building_id")
