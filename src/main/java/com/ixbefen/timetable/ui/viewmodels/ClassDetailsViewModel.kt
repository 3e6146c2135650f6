package com.ixbefen.timetable.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
import com.ixbefen.core.viewmodels.ViewModelParams
import com.ixbefen.timetable.domain.entities.TimetableEntity
import javax.inject.Inject

/**
 * The class details screen shows the class it was opened with and loads nothing.
 */
class ClassDetailsViewModel @Inject constructor() : BaseViewModel() {

    data class Params(
        val entity: TimetableEntity?
    ) : ViewModelParams()

    override val loadingState: MutableLiveData<LoadingState>? = null
}
