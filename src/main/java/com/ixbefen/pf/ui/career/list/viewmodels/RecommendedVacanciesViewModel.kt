/*
 * Vacancy list view model that follows login state, collecting login changes in viewModelScope
 * until the view model is cleared.
 */
package com.ixbefen.pf.ui.career.list.viewmodels

import androidx.lifecycle.viewModelScope

import com.ixbefen.common.domain.usecases.CredentialsUseCase
import com.ixbefen.pf.ui.career.list.VacanciesDataSource

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.consumeEach

class RecommendedVacanciesViewModel @Inject constructor(
    dataSource: VacanciesDataSource,
    credentialsUseCase: CredentialsUseCase
) : VacanciesViewModel(dataSource, credentialsUseCase) {

    init {
        viewModelScope.launch {
            // On login it marks the list state authorized and reloads the data source; on logout
            // it marks it unauthorized and clears the data source.
            credentialsUseCase.subscribeToLoginChanges().consumeEach {
                if (it.isLogin) {
                    // If listModelState holds null, the safe call leaves it null rather than
                    // building a new state.
                    listModelState.value = listModelState.value?.copy(isAuthorized = true)
                    // getType() always returns "recommended" here, so this comparison always
                    // passes true to reset.
                    dataSource.reset(getType() == "recommended")
                } else {
                    listModelState.value = listModelState.value?.copy(isAuthorized = false)
                    dataSource.clear()
                }
            }
        }
    }

    override fun getType(): String = "recommended"
}
