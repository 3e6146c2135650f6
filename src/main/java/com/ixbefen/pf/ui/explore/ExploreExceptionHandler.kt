/*
 * Logs an uncaught coroutine failure, then runs the explore view model's exceptionHandlerBlock on
 * the main thread.
 */
package com.ixbefen.pf.ui.explore

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class ExploreExceptionHandler(
    private val viewModel: ExploreViewModel,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception)
        // The handler may run on any worker thread, so the block is relaunched in viewModelScope
        // on Main.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.exceptionHandlerBlock()
        }
    }
}
