/*
 * Selects the "all" list type for the shared project list logic, which loads it at creation with
 * reset(false) whatever the login state.
 */
package com.ixbefen.pf.ui.projects.list.viewmodels

import com.ixbefen.common.domain.usecases.CredentialsUseCase
import com.ixbefen.pf.ui.projects.list.ProjectsDataSource
import javax.inject.Inject

/**
 * Модель представления списка "Все проекты"
 * @see ProjectsViewModel
 */
class AllProjectsViewModel @Inject constructor(
    dataSource: ProjectsDataSource,
    credentialsUseCase: CredentialsUseCase
) : ProjectsViewModel(dataSource, credentialsUseCase) {
    override val type get() = "all"
}
