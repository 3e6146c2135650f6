/*
 * Logs every uncaught coroutine exception through Timber and then passes the same context and
 * exception to globalExceptionHandler. It is installed as a coroutine context element under
 * whatever key it is built with.
 */
package com.ixbefen.pf.ui.career.employer

import com.ixbefen.common.domain.globalExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class EmployerVacanciesExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception)
        globalExceptionHandler.handleException(context, exception)
    }
}
