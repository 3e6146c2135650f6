package com.ixbefen.pf.common

import com.ixbefen.core.BaseApplication
import com.ixbefen.pf.di.AppComponent

/**
 * Property form of getAppInjector() (ExtKt), which most callers read as `appInjector`.
 */
val appInjector: AppComponent
    get() = BaseApplication.appComponent as AppComponent
