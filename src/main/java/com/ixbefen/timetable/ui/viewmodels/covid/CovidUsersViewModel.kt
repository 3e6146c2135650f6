/*
 * Holds the paged list of students and its loading state for the COVID users screen. Once the
 * params arrive, it puts the class id and the risk group into the data source and loads from the
 * first page. search changes only the search text and restarts from the first page. Load errors go
 * to exceptionHandler, which posts ERROR with the exception to loadingState and also passes it to
 * the global handler.
 */
package com.ixbefen.timetable.ui.viewmodels.covid

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.common.domain.entities.AnyEntity
import com.ixbefen.common.domain.globalExceptionHandler
import com.ixbefen.common.domain.usecases.CredentialsUseCase
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.PaginatedViewModel
import com.ixbefen.timetable.domain.repositories.UsersRequestParams
import com.ixbefen.timetable.ui.datasources.CovidUsersDataSource
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The students of a class in one COVID risk group, page by page, filtered by the search text.
 */
class CovidUsersViewModel @Inject constructor(
    override val dataSource: CovidUsersDataSource,
    private val credentialsUseCase: CredentialsUseCase
) : PaginatedViewModel<AnyEntity>() {

    override val loadingState = MutableLiveData<LoadingState>()

    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // The handler may run on any thread, and a LiveData value can only be set on the main
            // thread, so the update is posted there.
            viewModelScope.launch(Dispatchers.Main) {
                loadingState.value = LoadingState.ERROR.apply { obj = exception }
            }

            Timber.e(exception)
            globalExceptionHandler.handleException(context, exception)
        }
    }

    init {
        // The data source gets the scope, the state and the handler before any reset below starts
        // a load.
        dataSource.init(viewModelScope, loadingState, exceptionHandler)

        doOnParamsReady { params ->
            if (params is Params) {
                dataSource.currentParams = UsersRequestParams(ruzId = params.ruzId, risk = params.type)
            }
            dataSource.reset(false)
        }
    }

    /**
     * Lists the students again from the first page, filtered by [q]; a blank query lists them all.
     */
    fun search(q: String?) {
        // For example, "  ab " becomes "ab", while "   " and null both become null.
        val search = q?.trim()?.takeIf { it.isNotEmpty() }
        // A query equal to the current one, such as a second blank query or only an added trailing
        // space, causes no reload.
        if (search == dataSource.currentParams.search) return
        // copy keeps the class id and the risk group and changes only the search text.
        dataSource.currentParams = dataSource.currentParams.copy(search = search)
        dataSource.reset(false)
    }
}
