/*
 * Coroutine exception handler that only prints uncaught exceptions to standard output.
 */
package com.ixbefen.pf.ui.freerooms

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Pass CoroutineExceptionHandler.Key, since coroutines look the handler up by that key.
 */
class ReservationsExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), kotlinx.coroutines.CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        println("CoroutineExceptionHandler got $exception")
    }
}
