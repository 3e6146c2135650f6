/*
 * Wires a paginated data source to this ViewModel's scope, loading state and an error handler,
 * then resets it; subclasses only supply the list type.
 */
package com.ixbefen.pf.ui.profile.applicationslist.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.common.domain.globalExceptionHandler
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.PaginatedViewModel
import com.ixbefen.pf.ui.profile.applicationslist.MyApplicationsDataSource
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

abstract class MyApplicationsViewModel(override val dataSource: MyApplicationsDataSource) :
    PaginatedViewModel<BaseEntity>() {

    override val loadingState = MutableLiveData<LoadingState>()

    abstract val type: String

    /**
     * Logs each uncaught coroutine failure, then forwards it to the app-wide handler.
     */
    private val exceptionHandler = CoroutineExceptionHandler { context, exception ->
        Timber.e(exception)
        globalExceptionHandler.handleException(context, exception)
    }

    init {
        // Set before init and reset. It is read through an abstract member during construction, so
        // overrides must not depend on subclass fields.
        dataSource.type = type
        dataSource.init(viewModelScope, loadingState, exceptionHandler)
        dataSource.reset(false)
    }
}
