/*
 * Selects the "search" list type; the base init never loads it, only clearing the data source and
 * marking the list state as logged out.
 */
package com.ixbefen.pf.ui.projects.list.viewmodels

import com.ixbefen.common.domain.usecases.CredentialsUseCase
import com.ixbefen.pf.ui.projects.list.ProjectsDataSource
import javax.inject.Inject

/**
 * Модель представления списка "Поиск"
 * @see ProjectsViewModel
 */
class SearchProjectsViewModel @Inject constructor(
    dataSource: ProjectsDataSource,
    credentialsUseCase: CredentialsUseCase
) : ProjectsViewModel(dataSource, credentialsUseCase) {
    override val type get() = "search"
}
