/*
 * Backs a paged group screen. The GroupDataSource receives viewModelScope, loadingState and the
 * exception handler in init. When params arrive, the group id is set on the data source's params
 * and the list is reset. A coroutine failure is logged, sent to the global handler and shown as
 * ERROR in loadingState.
 */
package com.ixbefen.search.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.common.domain.globalExceptionHandler
import com.ixbefen.common.domain.usecases.CredentialsUseCase
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.PaginatedViewModel
import com.ixbefen.core.viewmodels.ViewModelParams
import com.ixbefen.search.ui.datasources.GroupDataSource
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The group header and its timetable from today on.
 */
class GroupViewModel @Inject constructor(
    override val dataSource: GroupDataSource,
    private val credentialsUseCase: CredentialsUseCase
) : PaginatedViewModel<BaseEntity>() {

    /**
     * A null id is possible when no value is supplied.
     */
    data class Params(
        val id: String? = null
    ) : ViewModelParams()

    override val loadingState = MutableLiveData<LoadingState>()

    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            viewModelScope.launch(Dispatchers.Main) {
                // Posted through a main-thread launch, because the handler can be called from any
                // thread.
                loadingState.value = LoadingState.ERROR.apply { obj = exception }
            }

            Timber.e(exception)
            globalExceptionHandler.handleException(context, exception)
        }
    }

    init {
        dataSource.init(viewModelScope, loadingState, exceptionHandler)

        // A params object of another class skips the id copy; the list is reset either way.
        doOnParamsReady { params ->
            if (params is Params) {
                dataSource.params.group = params.id
            }
            dataSource.reset(false)
        }
    }
}
