/*
 * Base class for paginated vacancy lists, with the mode chosen by getType. On creation it writes
 * the type into the data source's params and connects the source to this scope, loading state and
 * error handler. It then either clears the list or starts loading.
 */
package com.ixbefen.pf.ui.career.list.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.common.domain.globalExceptionHandler
import com.ixbefen.common.domain.usecases.CredentialsUseCase
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.PaginatedViewModel
import com.ixbefen.domain.entities.VacancyEntity
import com.ixbefen.pf.ui.career.list.VacanciesDataSource
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

abstract class VacanciesViewModel(
    override val dataSource: VacanciesDataSource,
    val credentialsUseCase: CredentialsUseCase
) :
    PaginatedViewModel<VacancyEntity>() {

    override val loadingState: MutableLiveData<LoadingState> = MutableLiveData()

    private val exceptionHandler = CoroutineExceptionHandler { context, exception ->
        Timber.e(exception)
        globalExceptionHandler.handleException(context, exception)
    }

    /**
     * Called from the base init block, before subclass properties are initialized, so it must not
     * depend on subclass state.
     */
    abstract fun getType(): String

    fun isNotLoggedInSmart(): Boolean {
        // Only the "recommended" mode checks login. For every other type this returns false.
        return getType() == "recommended" && !credentialsUseCase.isUserLoggedIn()
    }

    init {
        with(dataSource) {
            currentParams.type = getType()
            init(viewModelScope, this@VacanciesViewModel.loadingState, exceptionHandler)
            // Search, and recommended without a login, start with no data. isEmpty is set to false
            // through copy, which leaves the other fields unchanged. If listModelState has no
            // value, it stays null.
            if (getType() == "search" || isNotLoggedInSmart()) {
                clear()
                this@VacanciesViewModel.listModelState.value =
                    this@VacanciesViewModel.listModelState.value?.copy(isEmpty = false)
            } else
                reset(getType() == "recommended")
        }
    }


}
