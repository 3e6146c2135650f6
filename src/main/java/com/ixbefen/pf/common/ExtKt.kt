/*
 * Helpers that fetch the app's injector component and build a default error handler. The handler
 * shows the error message as a toast when no view is given, otherwise as a snackbar on that view.
 */
@file:JvmName("ExtKt")

package com.ixbefen.pf.common

import android.view.View

import com.ixbefen.common.domain.entities.ErrorEntity
import com.ixbefen.common.domain.entities.OnResultError
import com.ixbefen.common.utils.showSnackbar
import com.ixbefen.core.BaseApplication
import com.ixbefen.core.common.showToast
import com.ixbefen.pf.di.AppComponent

/**
 * Casts the shared component. A ClassCastException results if the application holds a component of
 * another type.
 */
fun getAppInjector() = BaseApplication.appComponent as AppComponent

fun defaultResultError(view: View? = null): OnResultError = object : OnResultError {
    override suspend fun onError(entity: ErrorEntity) {
        when (view) {
            null -> entity.message.showToast()
            else -> view.showSnackbar(entity.message)
        }
    }
}
