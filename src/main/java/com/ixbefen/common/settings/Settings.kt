package com.ixbefen.common.settings

import android.content.Context
import android.content.SharedPreferences
import com.ixbefen.core.BaseApplication

/**
 * The app's settings file. It is the same "main_settings" file the network code reads, so flags such
 * as dev_domain set from the settings screens reach it.
 */
object Settings {

    val prefs: SharedPreferences
        get() = BaseApplication.appContext.getSharedPreferences("main_settings", Context.MODE_PRIVATE)
}
