/*
 * Paginated view model that passes its Params into the injected data source and starts loading.
 * When params arrive it turns off saving to the database, copies type and year into the data
 * source's course params, hands over viewModelScope, the loading-state LiveData and a logging
 * exception handler, then calls reset(false).
 */
package com.ixbefen.pf.ui.lms.courses_pager.pages

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.PaginatedViewModel
import com.ixbefen.core.viewmodels.ViewModelParams

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler

class LmsCoursesListViewModel @Inject constructor(
    val ds: LmsCoursesListDataSource
) : PaginatedViewModel<BaseEntity>() {

    data class Params(val type: String, val year: Int) : ViewModelParams()

    override val loadingState = MutableLiveData<LoadingState>()

    override val dataSource: LmsCoursesListDataSource get() = ds

    private val exceptionHandler =
        LmsCoursesListExceptionHandler(CoroutineExceptionHandler.Key)

    init {
        doOnParamsReady {
            // Params of any other type are ignored, so the data source is neither initialised nor
            // reset.
            if (it is Params) {
                ds.saveToDb = false
                ds.coursesParams.type = it.type
                ds.coursesParams.year = it.year
                ds.init(
                    viewModelScope,
                    loadingState,
                    exceptionHandler
                )
                ds.reset(false)
            }
        }
    }
}
