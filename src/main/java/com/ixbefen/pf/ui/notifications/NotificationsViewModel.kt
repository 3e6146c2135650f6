/*
 * Keeps a paginated notification list in step with the user's login state. Init hands the data
 * source the view model scope, the loading state and an error handler, then loads or clears the
 * list depending on whether a user is already logged in. Two coroutines then run for the view
 * model's lifetime: login changes reset or clear the list and publish loginState, and notification
 * count events schedule a reload.
 */
package com.ixbefen.pf.ui.notifications

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.common.domain.globalExceptionHandler
import com.ixbefen.common.domain.usecases.CredentialsUseCase
import com.ixbefen.core.common.doOnAppResumed
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.PaginatedViewModel
import com.ixbefen.domain.common.NotificationsCountChanged
import com.ixbefen.domain.usecases.ApplicationEventsUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.consumeEach
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import timber.log.Timber
import javax.inject.Inject

class NotificationsViewModel @Inject constructor(
    override val dataSource: NotificationsDataSource,
    val eventsUseCase: ApplicationEventsUseCase,
    val credentialsUseCase: CredentialsUseCase,
) : PaginatedViewModel<BaseEntity>() {
    override val loadingState: MutableLiveData<LoadingState> = MutableLiveData()
    val loginState: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Logs each uncaught coroutine failure, then forwards it to the shared global handler; the
     * data source receives it in init.
     */
    private val exceptionHandler = object : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception)
            globalExceptionHandler.handleException(context, exception)
        }
    }

    init {
        // Runs first so the data source has its scope, loading state and handler before reset or
        // clear is called.
        dataSource.init(
            viewModelScope,
            loadingState,
            exceptionHandler
        )
        if (credentialsUseCase.isUserLoggedIn()) {
            dataSource.reset(true)
        } else {
            dataSource.clear()
            // If listModelState holds no value yet, the safe call keeps it null and the logged-out
            // flag is not recorded.
            listModelState.value = listModelState.value?.copy(isLogin = false)
        }
        viewModelScope.launch {
            credentialsUseCase.subscribeToLoginChanges().consumeEach {
                if (it.isLogin) {
                    listModelState.value = listModelState.value?.copy(isLogin = true)
                    dataSource.reset(false)
                } else {
                    listModelState.value = listModelState.value?.copy(isLogin = false)
                    dataSource.clear()
                }
                // Set only after the list has been reset or cleared, so observers see the new list
                // state first.
                loginState.value = it.isLogin
            }
        }
        // Reload the list once the app is back in the foreground after new notifications arrive
        viewModelScope.launch {
            eventsUseCase.subscribeForEvents().consumeEach { event ->
                when (event) {
                    is NotificationsCountChanged ->
                        if (event.count > 0)
                            doOnAppResumed {
                                dataSource.reset(false)
                            }
                    else -> Unit
                }
            }
        }
    }
}
