/*
 * Selects the "faves" list and keeps it current: after the base init loads it with reset(false),
 * it listens to application events for as long as the view model scope lives and reloads the list
 * each time a project's favourite flag changes.
 */
package com.ixbefen.pf.ui.projects.list.viewmodels

import androidx.lifecycle.viewModelScope
import com.ixbefen.common.domain.usecases.CredentialsUseCase
import com.ixbefen.domain.common.ProjectFavouriteChanged
import com.ixbefen.domain.usecases.ApplicationEventsUseCase
import com.ixbefen.pf.ui.projects.list.ProjectsDataSource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Модель представления списка "Мои проекты"
 * @see ProjectsViewModel
 */
class FavesProjectsViewModel @Inject constructor(
    dataSource: ProjectsDataSource,
    credentialsUseCase: CredentialsUseCase,
    eventsUseCase: ApplicationEventsUseCase
) : ProjectsViewModel(dataSource, credentialsUseCase) {

    override val type get() = "faves"

    init {
        viewModelScope.launch {
            // consumeEach suspends on the event channel until the scope is cancelled, and cancels
            // the channel when it stops.
            eventsUseCase.subscribeForEvents().consumeEach {
                // Only ProjectFavouriteChanged triggers work; every other event type is ignored,
                // and the reload is switched to the main dispatcher before calling reset.
                when (it) {
                    is ProjectFavouriteChanged -> {
                        // перезагрузка списка при изменении избранного
                        withContext(Dispatchers.Main) { dataSource.reset(false) }
                    }
                }
            }
        }
    }
}
