/*
 * Drives one search tab's paged results through SearchDataSource. init wires the data source,
 * copies the tab's type from Params and resets. search replaces the query and forces the data
 * source to rebuild. While the query is blank, the list also reloads after a FavoritesChangedEvent
 * and after clearRecent. saveRecent and clearRecent run storage work on the IO dispatcher, and
 * their failures go to the shared exceptionHandler, which sets ERROR.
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
import com.ixbefen.domain.usecases.ApplicationEventsUseCase
import com.ixbefen.search.domain.entities.DumpEntity
import com.ixbefen.search.domain.events.FavoritesChangedEvent
import com.ixbefen.search.domain.usecases.SearchUseCase
import com.ixbefen.search.ui.datasources.SearchDataSource
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Results of one search tab. A blank query shows the favourites and the recent searches.
 */
class SearchViewModel @Inject constructor(
    override val dataSource: SearchDataSource,
    private val credentialsUseCase: CredentialsUseCase,
    private val searchUseCase: SearchUseCase,
    private val applicationEventsUseCase: ApplicationEventsUseCase
) : PaginatedViewModel<BaseEntity>() {

    /**
     * type is the comma-separated list of result types of the tab.
     */
    data class Params(
        val type: String? = null
    ) : ViewModelParams()

    /**
     * The same LiveData is handed to the data source in init, so both sides report through it.
     */
    override val loadingState = MutableLiveData<LoadingState>()

    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            viewModelScope.launch(Dispatchers.Main) {
                // The handler may run on a background thread, so the state is set from the main
                // dispatcher.
                loadingState.value = LoadingState.ERROR.apply { obj = exception }
            }

            Timber.e(exception)
            globalExceptionHandler.handleException(context, exception)
        }
    }

    init {
        dataSource.init(viewModelScope, loadingState, exceptionHandler)

        doOnParamsReady { params ->
            if (params is Params) {
                // The type filter is set once per params delivery, and the query is left as it is.
                dataSource.params.type = params.type
            }
            dataSource.reset(false)
        }

        // The favourites row above the recent searches follows the changes made on person pages.
        viewModelScope.launch(Dispatchers.Main) {
            // Runs for the life of viewModelScope; events other than favourite changes, or any
            // event while a query is typed, are ignored.
            applicationEventsUseCase.subscribeForEvents().consumeEach { event ->
                if (event is FavoritesChangedEvent && dataSource.params.q.isNullOrBlank()) {
                    dataSource.reset(false)
                }
            }
        }
    }

    /**
     * Setting q and rebuilding with forceRecreate means a blank or null query switches the list
     * back to favourites and recent searches.
     */
    fun search(q: String?) {
        dataSource.params.q = q
        dataSource.reset(false, forceRecreate = true)
    }

    /**
     * Keeps the opened result among the recent searches.
     */
    fun saveRecent(item: DumpEntity) {
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            // The save runs on IO, and an error goes to exceptionHandler because it is part of the
            // launch context.
            withContext(Dispatchers.IO) { searchUseCase.saveRecent(item) }
        }
    }

    fun clearRecent() {
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            withContext(Dispatchers.IO) { searchUseCase.clearRecent() }
            // The refresh runs only after the clear has finished, and only when the blank-query
            // list of recent searches is the one on screen.
            if (dataSource.params.q.isNullOrBlank()) {
                dataSource.reset(false)
            }
        }
    }
}
