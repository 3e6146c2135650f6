/*
 * Vacancy list view model for the unfiltered listing; it inherits all behaviour from
 * VacanciesViewModel and only sets its type key.
 */
package com.ixbefen.pf.ui.career.list.viewmodels

import com.ixbefen.common.domain.usecases.CredentialsUseCase
import com.ixbefen.pf.ui.career.list.VacanciesDataSource

import javax.inject.Inject

class AllVacanciesViewModel @Inject constructor(
    dataSource: VacanciesDataSource,
    credentialsUseCase: CredentialsUseCase
) : VacanciesViewModel(dataSource, credentialsUseCase) {
    override fun getType(): String = "all"
}
