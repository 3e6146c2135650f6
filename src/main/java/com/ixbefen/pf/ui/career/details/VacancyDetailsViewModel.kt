/*
 * Loads a vacancy and the employers similar to its employer on IO threads, and publishes both
 * together as one Result through data, while loadingState moves between LOADING, IDLE and ERROR.
 * Params start loading either from a passed vacancy or from an id, and both paths end in
 * getSimilarEmployers, which writes data and loadingState on Main. A subscription that stays open
 * updates the loaded vacancy's request when a matching application is sent. manageFave toggles the
 * favourite flag and broadcasts the change.
 */
package com.ixbefen.pf.ui.career.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.common.domain.customLaunch
import com.ixbefen.common.domain.usecases.CredentialsUseCase
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
import com.ixbefen.core.viewmodels.ViewModelParams
import com.ixbefen.domain.common.VacancyApplicationSent
import com.ixbefen.domain.common.VacancyFavouriteChanged
import com.ixbefen.domain.entities.EmployerEntity
import com.ixbefen.domain.entities.VacancyEntity
import com.ixbefen.domain.usecases.ApplicationEventsUseCase
import com.ixbefen.domain.usecases.CareerUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class VacancyDetailsViewModel @Inject constructor(
        val credentialsUseCase: CredentialsUseCase,
        val careerUseCase: CareerUseCase,
        val eventsUseCase: ApplicationEventsUseCase
) : BaseViewModel() {

    override val loadingState = MutableLiveData<LoadingState>()

    data class Result(val vacancy: VacancyEntity?, val similarEmployers: List<EmployerEntity>?)

    val data: MutableLiveData<Result> by lazy {
        MutableLiveData<Result>()
    }

    /**
     * The handler can run on whatever thread the failure happened on, so ERROR is set from a new
     * Main coroutine, because LiveData.value must be set on the main thread.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, e ->
        Timber.e(e)
        viewModelScope.launch(Dispatchers.Main) {
            loadingState.value = LoadingState.ERROR
        }
    }

    data class Params(val vacancy: VacancyEntity?, val vacancyId: String?) : ViewModelParams()

    init {
        doOnParamsReady { initParams ->
            (initParams as? Params)?.apply {
                // If both vacancy and vacancyId are set, both loads run and whichever finishes
                // last sets data.
                vacancy?.let {
                    getSimilarEmployers(vacancy)
                }
                if (vacancyId != null) {
                    getVacancy(vacancyId)
                }
            }
        }

        viewModelScope.launch {
            val subscriber = eventsUseCase.subscribeForEvents()
            subscriber.consumeEach { event ->
                val loadedVacancy = data.value?.vacancy
                // Events are matched only by id against the vacancy currently in data, so events
                // that arrive before data is set are dropped.
                if (event is VacancyApplicationSent && event.id == loadedVacancy?.id) {
                    loadedVacancy.request = event.request
                    withContext(Dispatchers.Main) {
                        // The vacancy is changed in place, and copy makes a new Result so that
                        // setting value notifies observers.
                        data.value = data.value?.copy(vacancy = loadedVacancy)
                    }
                }
            }
        }
    }

    private fun getVacancy(id: String) {

        // LOADING is set on the caller's thread before the launch, and only getSimilarEmployers
        // sets IDLE again.
        loadingState.value = LoadingState.LOADING

        customLaunch(viewModelScope, Dispatchers.IO + exceptionHandler) {
            val vacancy = careerUseCase.careerRepository.getVacancyById(id)

            getSimilarEmployers(vacancy)

        }
    }

    private fun getSimilarEmployers(vacancy: VacancyEntity?) {
        customLaunch(viewModelScope, Dispatchers.IO + exceptionHandler) {

            // With no employer id, similarEmployers stays null and the repository is not called,
            // but the Result is still published.
            val similarEmployers = vacancy?.employer?.id?.let {
                careerUseCase.careerRepository.getSimilarEmployers(it)
            }

            withContext(Dispatchers.Main) {
                data.value = Result(vacancy, similarEmployers)
                loadingState.value = LoadingState.IDLE
            }
        }
    }

    fun manageFave() {

        // Worked before the launch: a null or false favourite becomes true, and a true favourite
        // becomes false.
        val newState = data.value?.vacancy?.favourite != true

        customLaunch(viewModelScope, Dispatchers.Main + exceptionHandler) {
            // If no vacancy is loaded yet, the coroutine returns without doing anything.
            val vacancy = data.value?.vacancy ?: return@customLaunch
            careerUseCase.setFavourite(newState, vacancy.id)
            withContext(Dispatchers.Main) {
                vacancy.favourite = newState
                data.value = data.value?.copy(vacancy = vacancy)
                eventsUseCase.sendEvent(VacancyFavouriteChanged(vacancy))
            }
        }
    }

    fun canApply(): Boolean {
        // Both checks must hold, so a logged-out user, a null current user or any type other than
        // "STUDENT" gives false.
        return credentialsUseCase.isUserLoggedIn() && credentialsUseCase.getCurrentUser()?.type == "STUDENT"
    }
}
