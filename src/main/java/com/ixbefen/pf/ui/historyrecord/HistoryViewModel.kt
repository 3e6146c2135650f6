/*
 * Ties HistoryDataSource to a paginated view model. At construction, the data source gets the
 * viewModelScope, the loading-state LiveData and an exception handler. A load is then scheduled
 * for when params are ready.
 */
package com.ixbefen.pf.ui.historyrecord

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.common.domain.entities.AnyEntity
import com.ixbefen.common.domain.globalExceptionHandler
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.PaginatedViewModel
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

open class HistoryViewModel @Inject constructor(
    override val dataSource: HistoryDataSource
) : PaginatedViewModel<AnyEntity>() {

    override val loadingState = MutableLiveData<LoadingState>()

    protected open val exceptionHandler: CoroutineExceptionHandler = object :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        // Errors are logged first, then passed on to the app-wide handler.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception)
            globalExceptionHandler.handleException(context, exception)
        }
    }

    init {
        // Init comes before doOnParamsReady, so the data source has its scope and handler before
        // any load calls reset.
        dataSource.init(viewModelScope, loadingState, exceptionHandler)
        doOnParamsReady { load() }
    }

    protected fun load() {
        // Loading is started only by resetting the data source; there is no fetch here.
        dataSource.reset(false)
    }
}
