/*
 * Runs the covid helpdesk screen. loadTypes puts the request types into types, and send submits a
 * request. Each reports through loadingState: LOADING first, then LOADED, DONE or ERROR. Both set
 * LOADING on the caller's thread, run the use case call through customLaunch with Dispatchers.IO
 * and errorHandler, and publish the result on Dispatchers.Main.
 */
package com.ixbefen.covid.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.common.domain.customLaunch
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
import com.ixbefen.covid.domain.entities.CovidHelpdeskRequestTypeEntity
import com.ixbefen.covid.domain.usecases.CovidHelpdeskUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The covid helpdesk request: loads the request types, then sends the chosen type with the user's
 * text. A sent request ends in DONE.
 */
class CovidHelpdeskViewModel @Inject constructor(
    private val helpdeskUseCase: CovidHelpdeskUseCase
) : BaseViewModel() {

    override val loadingState = MutableLiveData<LoadingState>()

    val types = MutableLiveData<List<CovidHelpdeskRequestTypeEntity>>()

    /**
     * Logs the failure, then posts to Main, because LiveData.value may only be set on the main
     * thread and the handler can run on an IO thread.
     */
    private val errorHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        viewModelScope.launch(Dispatchers.Main) {
            // ERROR is one shared enum constant, so every observer of ERROR sees this throwable.
            LoadingState.ERROR.obj = throwable
            loadingState.value = LoadingState.ERROR
        }
    }

    /**
     * Loads the types once; later calls keep the loaded list.
     */
    fun loadTypes() {
        // A failed load leaves types null, so the next call tries again.
        if (types.value != null) return
        // Set directly, so callers must be on the main thread.
        loadingState.value = LoadingState.LOADING
        viewModelScope.customLaunch(Dispatchers.IO + errorHandler) {
            val list = helpdeskUseCase.getRequestTypes()
            withContext(Dispatchers.Main) {
                types.value = list
                loadingState.value = LoadingState.LOADED
            }
        }
    }

    fun send(type: CovidHelpdeskRequestTypeEntity?, text: String?, reason: String?) {
        loadingState.value = LoadingState.LOADING
        viewModelScope.customLaunch(Dispatchers.IO + errorHandler) {
            val sent = helpdeskUseCase.createRequest(type?.id, text, reason)
            withContext(Dispatchers.Main) {
                if (sent) {
                    loadingState.value = LoadingState.DONE
                } else {
                    // Clears a throwable that an earlier failure left on the shared ERROR
                    // constant.
                    LoadingState.ERROR.obj = null
                    loadingState.value = LoadingState.ERROR
                }
            }
        }
    }
}
