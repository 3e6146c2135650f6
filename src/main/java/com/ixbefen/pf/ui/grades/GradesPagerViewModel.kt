/*
 * Loads one academic year's grades for a pager page. load runs on IO, fetches the year's grade
 * items, fills in each item's lecturer profiles, then publishes the list and loading state through
 * LiveData on the main thread.
 */
package com.ixbefen.pf.ui.grades

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.common.domain.customLaunch
import com.ixbefen.common.domain.entities.ErrorEntity
import com.ixbefen.common.domain.entities.OnResultError
import com.ixbefen.common.domain.repositories.CredentialsRepository
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
import com.ixbefen.domain.entities.GradesItemEntity
import com.ixbefen.domain.repositories.GradesRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GradesPagerViewModel @Inject constructor(
    val credentialsRepository: CredentialsRepository,
    private val gradesRepository: GradesRepository,
) : BaseViewModel() {
    override val loadingState = MutableLiveData<LoadingState>()

    val data = MutableLiveData<List<GradesItemEntity>>()
    var onYearGradesResultError: OnResultError? = null

    fun load(academicYear: String) {
        customLaunch(viewModelScope, Dispatchers.IO) {
            // LiveData.value may only be set on the main thread, so both state updates switch to
            // Main from the IO coroutine.
            withContext(Dispatchers.Main) { loadingState.value = LoadingState.LOADING }

            // The callback reads onYearGradesResultError only when an error occurs, so a handler
            // set after load starts still receives it; a null handler drops the error.
            val result = gradesRepository.getYearGrades(academicYear, object : OnResultError {
                override suspend fun onError(error: ErrorEntity) {
                    onYearGradesResultError?.onError(error)
                }
            })
            // Lecturer lookups run one item at a time, so the list is published only after every
            // item has its profiles.
            result?.items?.forEach { gradesItemEntity ->
                gradesItemEntity.lecturerProfiles = gradesRepository.getLecturers(gradesItemEntity.lecturerEmails)
            }

            withContext(Dispatchers.Main) {
                // A null result sets data to null, but loading still ends as DONE.
                data.value = result?.items
                loadingState.value = LoadingState.DONE
            }
        }
    }
}
