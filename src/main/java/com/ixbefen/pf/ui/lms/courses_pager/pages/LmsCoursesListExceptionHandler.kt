/*
 * Coroutine exception handler that logs each uncaught exception through Timber and then passes it,
 * with the same context, to globalExceptionHandler.
 */
package com.ixbefen.pf.ui.lms.courses_pager.pages

import com.ixbefen.common.domain.globalExceptionHandler

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

/**
 * The caller supplies the key; the view model passes CoroutineExceptionHandler.Key so coroutines
 * treat this element as the context's handler.
 */
class LmsCoursesListExceptionHandler constructor(key: CoroutineContext.Key<*>) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception)
        globalExceptionHandler.handleException(
            context,
            exception
        )
    }
}
