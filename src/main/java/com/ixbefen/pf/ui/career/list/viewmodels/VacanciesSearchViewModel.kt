/*
 * Concrete vacancy list for search mode. Returning "search" makes the base class clear the data
 * source on creation instead of loading a page.
 */
package com.ixbefen.pf.ui.career.list.viewmodels

import com.ixbefen.common.domain.usecases.CredentialsUseCase
import com.ixbefen.pf.ui.career.list.VacanciesDataSource
import javax.inject.Inject

class VacanciesSearchViewModel @Inject constructor(
    dataSource: VacanciesDataSource,
    credentialsUseCase: CredentialsUseCase
) : VacanciesViewModel(
    dataSource,
    credentialsUseCase
) {

    override fun getType(): String = "search"
}
