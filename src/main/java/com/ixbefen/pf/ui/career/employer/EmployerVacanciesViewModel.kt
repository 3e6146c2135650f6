/*
 * Shows one employer's vacancies as a paginated list. Once params are ready, load() writes the
 * employer filter into the injected data source's currentParams. It then hands the data source the
 * view model scope, the loading-state LiveData and the logging exception handler, and calls
 * reset(false).
 */
package com.ixbefen.pf.ui.career.employer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.common.domain.usecases.CredentialsUseCase
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.PaginatedViewModel
import com.ixbefen.core.viewmodels.ViewModelParams
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler

class EmployerVacanciesViewModel @Inject constructor(
    override val dataSource: EmployerVacanciesDataSource,
    val credentialsUseCase: CredentialsUseCase
) : PaginatedViewModel<BaseEntity>() {
    override val loadingState: MutableLiveData<LoadingState> = MutableLiveData()
    private val exceptionHandler = EmployerVacanciesExceptionHandler(CoroutineExceptionHandler)

    /**
     * employerId may be null. load() then turns it into an empty-string entry rather than an empty
     * list.
     */
    class Params(val employerId: String?) : ViewModelParams()

    init {
        // load() waits for params because it reads employerId from them.
        doOnParamsReady {
            load()
        }
    }

    private fun load() {
        // A params object of any other type becomes null here, so the filter falls back to a
        // single empty-string id.
        val params = this.params as? Params

        dataSource.currentParams.type = "none"
        // The filter always holds exactly one employer entry.
        dataSource.currentParams.employers = arrayListOf(params?.employerId ?: "")

        // The filter fields are assigned before init and reset, so the data source already has
        // them when reset(false) runs.
        dataSource.init(this.viewModelScope, loadingState, exceptionHandler)
        dataSource.reset(false)
    }
}
