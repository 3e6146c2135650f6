/*
 * Shared base for the project list view models, where each subclass only supplies a list type. At
 * construction it writes that type into the data source's params and hands the source the view
 * model scope, loading state and error handler. It then either loads the first page or clears the
 * list.
 */
package com.ixbefen.pf.ui.projects.list.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.common.domain.globalExceptionHandler
import com.ixbefen.common.domain.usecases.CredentialsUseCase
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.PaginatedViewModel
import com.ixbefen.domain.entities.ProjectEntity
import com.ixbefen.pf.ui.projects.list.ProjectsDataSource
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * Модель представления списка проектов
 * @param dataSource источник данных
 * @param credentialsUseCase usecase для получения логина
 * @see PaginatedViewModel
 */
abstract class ProjectsViewModel(
    override val dataSource: ProjectsDataSource,
    val credentialsUseCase: CredentialsUseCase
) : PaginatedViewModel<ProjectEntity>() {
    /**
     * Read in init below before subclass fields are set, so subclasses override it with a getter
     * returning a constant; a stored value would still be null there.
     */
    abstract val type: String
    override val loadingState = MutableLiveData<LoadingState>()

    /**
     * Logs each coroutine failure, then forwards it to the app-wide handler; it is declared above
     * init so it is already set when passed to dataSource.init.
     */
    private val exceptionHandler = CoroutineExceptionHandler { context, exception ->
        Timber.e(exception)
        globalExceptionHandler.handleException(context, exception)
    }

    init {
        dataSource.currentParams.type = type
        dataSource.init(viewModelScope, loadingState, exceptionHandler)
        // For example, "search" always starts empty, "recommended" starts empty when logged out,
        // and every other type loads. If listModelState has no value yet, the copy yields null and
        // the state stays null.
        if (type == "search" || isNotLoggedInSmart()) {
            dataSource.clear()
            listModelState.value = listModelState.value?.copy(isLoggedIn = false)
        } else {
            dataSource.reset(type == "recommended")
        }
    }

    fun isNotLoggedInSmart() = type == "recommended" && !credentialsUseCase.isUserLoggedIn()
    fun isNotLoggedInFaves() = type == "faves" && !credentialsUseCase.isUserLoggedIn()
}
