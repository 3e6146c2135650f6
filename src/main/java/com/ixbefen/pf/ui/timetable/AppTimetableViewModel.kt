/*
 * Timetable view model backed by AppTimetableDataSource that reloads whenever the application
 * event stream emits ReloadTimetable.
 */
package com.ixbefen.pf.ui.timetable

import androidx.lifecycle.viewModelScope

import com.ixbefen.common.domain.usecases.CredentialsUseCase
import com.ixbefen.domain.common.ReloadTimetable
import com.ixbefen.domain.usecases.ApplicationEventsUseCase
import com.ixbefen.timetable.ui.viewmodels.TimetableViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.consumeEach

class AppTimetableViewModel @Inject constructor(
    dataSource: AppTimetableDataSource,
    credentialsRepository: CredentialsUseCase,
    private val applicationEventsUseCase: ApplicationEventsUseCase
) : TimetableViewModel(dataSource, credentialsRepository) {

    init {
        // Runs in viewModelScope, so the subscription is cancelled when the view model is cleared.
        viewModelScope.launch {
            applicationEventsUseCase
                .subscribeForEvents()
                .consumeEach { event ->
                    when (event) {
                        is ReloadTimetable -> {
                            // Reloads through the inherited load, so the banner logic in
                            // AppTimetableDataSource applies again.
                            load()
                        }
                    }
                }
        }
    }
}
