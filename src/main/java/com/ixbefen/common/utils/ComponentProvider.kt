@file:JvmName("ComponentProvider")

package com.ixbefen.common.utils

import com.ixbefen.core.BaseApplication

/**
 * The application object as the component provider [T], or null when it is not one. T may also
 * come from a cast: `componentProvider() as? XComponentProvider`.
 */
inline fun <reified T> componentProvider(): T? = BaseApplication.appContext as? T
