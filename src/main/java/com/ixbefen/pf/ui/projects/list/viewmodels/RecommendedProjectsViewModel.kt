/*
 * Selects the "recommended" list and ties it to the login state. It turns on notification params
 * on the shared data source. For the life of the scope, it reloads the list on each login and
 * clears it on each logout, setting the list state's logged-in flag to match.
 */
package com.ixbefen.pf.ui.projects.list.viewmodels

import androidx.lifecycle.viewModelScope
import com.ixbefen.common.domain.usecases.CredentialsUseCase
import com.ixbefen.pf.ui.projects.list.ProjectsDataSource
import javax.inject.Inject
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

/**
 * Модель представления списка "Умные рекомендации"
 * @see ProjectsViewModel
 */
class RecommendedProjectsViewModel @Inject constructor(
    dataSource: ProjectsDataSource,
    credentialsUseCase: CredentialsUseCase
) : ProjectsViewModel(dataSource, credentialsUseCase) {
    override val type get() = "recommended"

    init {
        dataSource.loadNotificationParams = true

        viewModelScope.launch {
            credentialsUseCase.subscribeToLoginChanges().consumeEach {
                if (it.isLogin) {
                    listModelState.value = listModelState.value?.copy(isLoggedIn = true)
                    // type is fixed to "recommended", so this always passes true, the same as the
                    // base init.
                    dataSource.reset(type == "recommended")
                } else {
                    listModelState.value = listModelState.value?.copy(isLoggedIn = false)
                    dataSource.clear()
                }
            }
        }
    }
}
