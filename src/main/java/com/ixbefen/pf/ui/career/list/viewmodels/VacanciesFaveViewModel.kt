/*
 * Favourites list view model that reloads its data source whenever an application event reports
 * that a vacancy's favourite flag changed.
 */
package com.ixbefen.pf.ui.career.list.viewmodels

import androidx.lifecycle.viewModelScope

import com.ixbefen.common.domain.usecases.CredentialsUseCase
import com.ixbefen.domain.common.VacancyFavouriteChanged
import com.ixbefen.domain.usecases.ApplicationEventsUseCase
import com.ixbefen.pf.ui.career.list.VacanciesDataSource

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.consumeEach

class VacanciesFaveViewModel @Inject constructor(
    dataSource: VacanciesDataSource,
    credentialsUseCase: CredentialsUseCase,
    eventsUseCase: ApplicationEventsUseCase
) : VacanciesViewModel(dataSource, credentialsUseCase) {

    init {
        viewModelScope.launch {
            // Collection runs in viewModelScope until the view model is cleared, and every event
            // other than VacancyFavouriteChanged is ignored.
            eventsUseCase.subscribeForEvents().consumeEach {
                when (it) {
                    is VacancyFavouriteChanged -> withContext(Dispatchers.Main) {
                        dataSource.reset(false)
                    }
                }
            }
        }
    }

    override fun getType(): String = "faves"
}
