/*
 * Drives a paginated timetable tab through an injected TimetableDataSource. On construction it
 * gives the source this scope, the loading-state LiveData and an error handler, and turns off
 * lesson merging. It resets the source whenever params arrive, first applying a student email if
 * one is given.
 */
package com.ixbefen.search.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.common.domain.globalExceptionHandler
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.PaginatedViewModel
import com.ixbefen.core.viewmodels.ViewModelParams
import com.ixbefen.timetable.ui.datasources.TimetableDataSource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import timber.log.Timber

@Suppress("EXPERIMENTAL_API_USAGE")
class UserTimetableTabViewModel @Inject constructor(
    override val dataSource: TimetableDataSource
) : PaginatedViewModel<BaseEntity>() {

    /**
     * This nested type shadows the package-level Params of the same shape, so the check below
     * matches only this class.
     */
    data class Params(
        val studentEmail: String? = null
    ) : ViewModelParams()

    override val loadingState = MutableLiveData<LoadingState>()

    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // The handler can run on the failing coroutine's thread, so the error state is posted
            // on the main dispatcher before logging and forwarding.
            viewModelScope.launch(Dispatchers.Main) {
                loadingState.value = LoadingState.ERROR.apply { obj = exception }
            }

            Timber.e(exception)
            globalExceptionHandler.handleException(context, exception)
        }
    }

    init {
        dataSource.init(viewModelScope, loadingState, exceptionHandler)
        dataSource.mergeLessons = false

        doOnParamsReady { params ->
            if (params is Params) {
                // A null email leaves the source's current email unchanged; the reset below runs
                // for any params.
                if (params.studentEmail != null) {
                    dataSource.params.email = params.studentEmail
                }
            }

            dataSource.reset(false)
        }
    }

}
