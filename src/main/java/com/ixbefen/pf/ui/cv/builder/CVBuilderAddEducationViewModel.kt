/*
 * Holds the past-education entry being edited in the CV builder. When params arrive, edu is seeded
 * with the passed entity or a new empty one. Each text callback then writes straight into that
 * same object, and getModel returns it. Callbacks made before params are ready do nothing, because
 * edu.value is still null.
 */
package com.ixbefen.pf.ui.cv.builder

import androidx.lifecycle.MutableLiveData
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
import com.ixbefen.core.viewmodels.ViewModelParams
import com.ixbefen.domain.entities.CvPastEducationEntity
import javax.inject.Inject

class CVBuilderAddEducationViewModel @Inject constructor() : BaseViewModel() {

    override val loadingState = MutableLiveData<LoadingState>()

    val edu = MutableLiveData<CvPastEducationEntity>()


    init {
        // The passed instance itself is stored, so every later edit changes that object in place.
        super.doOnParamsReady { params: ViewModelParams ->
            if (params is Params && params.edu != null)
                edu.value = params.edu
            else
                edu.value = CvPastEducationEntity()
        }
    }


    fun onEduChanged(text: String) {
        // Only mutates a field and never reassigns edu.value, so observers of edu are not
        // notified.
        edu.value?.uni = text
    }

    fun onProgramChanged(text: String) {
        edu.value?.program = text
    }

    fun onDegreeChanged(text: String) {
        edu.value?.degree = text
    }

    fun onYearsChanged(text: String) {
        edu.value?.years = text
    }

    fun getModel() = edu.value

    data class Params(val edu: CvPastEducationEntity?) : ViewModelParams()
}
