/*
 * Holds one CV for a viewer screen and applies edits to its experience and education lists. The CV
 * comes from Params once the view model's parameters are ready, or from setNewCv. Each edit
 * publishes a copied CvEntity through liveData. It then launches a coroutine that sends the
 * current value to usersUseCase.editCv and afterwards, on the main thread, tells the profile
 * repository that the user changed.
 */
package com.ixbefen.pf.ui.cv.viewer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ixbefen.common.domain.customLaunch
import com.ixbefen.common.domain.entities.UserEdu
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
import com.ixbefen.core.viewmodels.ViewModelParams
import com.ixbefen.domain.entities.CvEntity
import com.ixbefen.domain.entities.CvExperienceEntity
import com.ixbefen.domain.repositories.UserChange
import com.ixbefen.domain.usecases.UsersUseCase
import com.ixbefen.pf.common.defaultResultError

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CVViewerViewModel @Inject constructor(
    private val usersUseCase: UsersUseCase
) : BaseViewModel() {

    override val loadingState: MutableLiveData<LoadingState> =
        MutableLiveData<LoadingState>()

    val liveData: MutableLiveData<CvEntity> by lazy {
        MutableLiveData<CvEntity>()
    }

    init {
        doOnParamsReady {
            // A Params with a null cvModel clears liveData, and any other params type is ignored.
            if (it is Params) {
                liveData.value = it.cvModel
            }
        }
    }
    fun setNewCv(cv: CvEntity) {
        liveData.value = cv
    }

    fun setNewWorkExperience(exp: CvExperienceEntity, expPosition: Int) {
        // With no CV or no experience list this returns without saving, and expPosition must be a
        // valid index or the assignment throws.
        val list = liveData.value?.experience?.toMutableList() ?: return
        list[expPosition] = exp

        liveData.value = liveData.value!!.copy(experience = list)
        // The coroutine reads liveData.value when it runs, so it may save a CV that a later edit
        // has already replaced.
        viewModelScope.customLaunch {
            usersUseCase.editCv(
                liveData.value ?: return@customLaunch,
                defaultResultError()
            )
            withContext(Dispatchers.Main) {
                usersUseCase.profileRepository.onUserChanged(UserChange.SomethingChanged)
            }
        }

    }


    fun setNewEducation(edu: List<UserEdu>) {
        // With no CV loaded the value stays null, and the save below returns before editCv is
        // called.
        liveData.value = liveData.value?.copy(edu = arrayListOf<UserEdu>().also {
            it.addAll(edu) })

        viewModelScope.customLaunch {
            usersUseCase.editCv(
                liveData.value ?: return@customLaunch,
                defaultResultError()
            )

            withContext(Dispatchers.Main) {
                usersUseCase.profileRepository.onUserChanged(UserChange.SomethingChanged)
            }
        }
    }

    fun onExpDeleteClick(exp: CvExperienceEntity) {
        val list = liveData.value?.experience?.toMutableList() ?: return
        // Only the first entry equal to exp is removed, and the list is saved even when no entry
        // matches.
        list.remove(exp)

        liveData.value = liveData.value!!.copy(
            experience = list
        )
        viewModelScope.customLaunch {
            usersUseCase.editCv(
                liveData.value ?: return@customLaunch,
                defaultResultError()
            )
            withContext(Dispatchers.Main) {
                usersUseCase.profileRepository.onUserChanged(UserChange.SomethingChanged)
            }
        }
    }

    class Params(val cvModel: CvEntity?) : ViewModelParams()
}
