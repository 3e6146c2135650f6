/*
 * Drives the LMS courses list from login state. The data source is first bound to the view model's
 * scope, loading state and exception handler, and is then filled or cleared depending on whether
 * the user is logged in. After that it collects login changes for as long as the scope lives. On
 * login it turns pagination on and reloads, on logout it turns pagination off and clears, and it
 * publishes each change through loginState.
 */
package com.ixbefen.pf.ui.lms.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.common.domain.globalExceptionHandler
import com.ixbefen.common.domain.usecases.CredentialsUseCase
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.PaginatedViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.consume
import timber.log.Timber

class LmsCoursesMainViewModel @Inject constructor(
    override val dataSource: LmsCoursesMainDataSource,
    val credentialsUseCase: CredentialsUseCase
) : PaginatedViewModel<BaseEntity>() {

    override val loadingState = MutableLiveData<LoadingState>()
    val loginState = MutableLiveData<Boolean>()

    // Logs the error and passes it on to the app-wide handler
    private val exceptionHandler = CoroutineExceptionHandler { context, exception ->
        Timber.e(exception)
        globalExceptionHandler.handleException(context, exception)
    }

    init {
        // This runs before reset or clear, so the data source already holds its scope, loading
        // state and handler when they are called.
        dataSource.init(viewModelScope, loadingState, exceptionHandler)
        if (credentialsUseCase.isUserLoggedIn()) {
            dataSource.reset(true)
        } else {
            dataSource.clear()
            // If the list state has no value yet, the safe call skips the copy and the value stays
            // null. The same holds in both branches below.
            getListModelState().value = getListModelState().value?.copy(enablePagination = false)
        }

        viewModelScope.launch {
            // consume cancels the channel when the loop ends or throws, which includes the
            // cancellation of viewModelScope when the view model is cleared.
            credentialsUseCase.subscribeToLoginChanges().consume {
                for (login in this) {
                    if (login.isLogin) {
                        getListModelState().value = getListModelState().value?.copy(
                            enablePagination = true
                        )
                        dataSource.reset(false)
                    } else {
                        getListModelState().value = getListModelState().value?.copy(
                            enablePagination = false
                        )
                        dataSource.clear()
                    }
                    // This is set after the list state and data source are updated, so observers
                    // see the new login state only once those changes have been made.
                    loginState.value = login.isLogin
                }
            }
        }
    }
}
