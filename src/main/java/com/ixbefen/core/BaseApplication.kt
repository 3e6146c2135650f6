package com.ixbefen.core

import android.app.Application
import android.content.Context

import com.ixbefen.core.di.BaseAppComponent

/**
 * Base of the app's Application. It keeps the application context and the DI component where the
 * whole app can reach them.
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        // Set before the subclass builds its component, because modules read it while constructed.
        appContext = this
        super.onCreate()
    }

    companion object {
        lateinit var appContext: Context

        /**
         * Assigned by the subclass once its component is built.
         */
        lateinit var appComponent: BaseAppComponent
    }
}
