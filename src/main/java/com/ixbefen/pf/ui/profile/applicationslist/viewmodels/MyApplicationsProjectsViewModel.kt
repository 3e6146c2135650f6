/*
 * View model for the projects page, built on MyApplicationsViewModel. It returns the projects type
 * and resets the data source whenever an application event reports that a project's favourite
 * state changed.
 */
package com.ixbefen.pf.ui.profile.applicationslist.viewmodels

import androidx.lifecycle.viewModelScope

import com.ixbefen.common.domain.usecases.CredentialsUseCase
import com.ixbefen.domain.common.ProjectFavouriteChanged
import com.ixbefen.domain.usecases.ApplicationEventsUseCase
import com.ixbefen.pf.ui.profile.applicationslist.MyApplicationsDataSource

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.consumeEach

class MyApplicationsProjectsViewModel @Inject constructor(
    dataSource: MyApplicationsDataSource,
    credentialsUseCase: CredentialsUseCase,
    eventsUseCase: ApplicationEventsUseCase
) : MyApplicationsViewModel(dataSource) {

    companion object {
        const val TYPE = "projects"
    }

    /**
     * This string matches the one the pager puts in the arguments of page 1.
     */
    override val type get() = TYPE

    init {
        // Reload the list whenever a project's favourite state changes
        viewModelScope.launch {
            // consumeEach keeps reading until the channel closes or viewModelScope is cancelled
            // when the view model is cleared.
            eventsUseCase.subscribeForEvents().consumeEach { event ->
                if (event is ProjectFavouriteChanged) {
                    // The reset runs on the main thread, and every other event type is ignored.
                    withContext(Dispatchers.Main) {
                        dataSource.reset(false)
                    }
                }
            }
        }
    }

}
