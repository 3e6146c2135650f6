package com.ixbefen.common.domain

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Logs a coroutine failure instead of letting it crash the app.
 */
val globalExceptionHandler = CoroutineExceptionHandler { _, throwable ->
    Timber.tag("GlobalExceptionHandler").e(throwable)
}

/**
 * launch on IO by default; a context without an exception handler gets globalExceptionHandler, so
 * a failing block is logged rather than crashing the app.
 */
fun CoroutineScope.customLaunch(
    context: CoroutineContext = Dispatchers.IO,
    block: suspend CoroutineScope.() -> Unit
): Job = launch(
    if (context[CoroutineExceptionHandler] == null) context + globalExceptionHandler else context,
    block = block
)
