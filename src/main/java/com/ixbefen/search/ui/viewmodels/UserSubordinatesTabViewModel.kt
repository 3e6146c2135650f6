/*
 * Backs the paged list of a person's subordinates. init hands UserSubordinatesDataSource the
 * viewModelScope, loadingState and the exception handler. When params arrive, the email is copied
 * onto the data source and the list is reset. Coroutine failures are logged, forwarded to the
 * global handler and shown as ERROR.
 */
package com.ixbefen.search.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.common.domain.globalExceptionHandler
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.PaginatedViewModel
import com.ixbefen.core.viewmodels.ViewModelParams
import com.ixbefen.search.ui.datasources.UserSubordinatesDataSource
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The people who report to the person with the given email.
 */
class UserSubordinatesTabViewModel @Inject constructor(
    override val dataSource: UserSubordinatesDataSource
) : PaginatedViewModel<BaseEntity>() {

    /**
     * email is null when no value is given.
     */
    data class Params(
        val email: String? = null
    ) : ViewModelParams()

    /**
     * Shared with the data source through init, so its loading updates appear here.
     */
    override val loadingState = MutableLiveData<LoadingState>()

    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            viewModelScope.launch(Dispatchers.Main) {
                // Set from a main-thread launch, because the handler can be invoked off the main
                // thread.
                loadingState.value = LoadingState.ERROR.apply { obj = exception }
            }

            Timber.e(exception)
            globalExceptionHandler.handleException(context, exception)
        }
    }

    init {
        dataSource.init(viewModelScope, loadingState, exceptionHandler)

        // Non-matching params keep the earlier email, but the list is still reset.
        doOnParamsReady { params ->
            if (params is Params) {
                dataSource.email = params.email
            }
            dataSource.reset(false)
        }
    }
}
