/*
 * Owns the loading-state LiveData for a tasks or claims list. At construction it hands that
 * LiveData to the data source, together with the view model's coroutine scope and an error
 * handler.
 */
package com.ixbefen.pf.ui.claims.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.common.domain.globalExceptionHandler
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.PaginatedViewModel
import com.ixbefen.domain.entities.TaskClaimEntity
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

abstract class BaseTasksClaimsViewModel(
    override val dataSource: BaseTasksClaimsDataSource,
) : PaginatedViewModel<TaskClaimEntity>() {

    override val loadingState = MutableLiveData<LoadingState>()

    /**
     * Logs each uncaught coroutine failure, then passes it on to the app-wide handler.
     */
    private val exceptionHandler = object : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(
            CoroutineExceptionHandler.Key
        ) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception)
            globalExceptionHandler.handleException(context, exception)
        }
    }

    init {
        // This is called before reset so the source already holds its scope, state and handler.
        dataSource.init(viewModelScope, loadingState, exceptionHandler)
        dataSource.reset(false)
    }
}
