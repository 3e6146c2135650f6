package com.ixbefen.common.domain

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * The same as scope.customLaunch(context, block).
 */
fun customLaunch(
    scope: CoroutineScope,
    context: CoroutineContext = Dispatchers.IO,
    block: suspend CoroutineScope.() -> Unit
): Job = scope.customLaunch(context, block)
