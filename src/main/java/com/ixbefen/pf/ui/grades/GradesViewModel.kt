/*
 * Loads a user's rating and grades and publishes them through LiveData for a screen. When params
 * become ready, a user carried in Params is stored and load runs. load sets LOADING, then on the
 * IO dispatcher takes the user from CredentialsRepository if none is set, posts a Result holding
 * only the user, fetches the rating and then the grades, and posts the full Result with IDLE. The
 * coroutine context carries exceptionHandler, which logs a throwable and sets ERROR.
 */
package com.ixbefen.pf.ui.grades

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ixbefen.common.domain.customLaunch
import com.ixbefen.common.domain.entities.ErrorEntity
import com.ixbefen.common.domain.entities.OnResultError
import com.ixbefen.common.domain.entities.UserEntity
import com.ixbefen.common.domain.repositories.CredentialsRepository
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
import com.ixbefen.core.viewmodels.ViewModelParams
import com.ixbefen.domain.entities.GradesEntity
import com.ixbefen.domain.entities.RatingEntity
import com.ixbefen.domain.repositories.GradesRepository
import com.ixbefen.domain.repositories.RatingParams
import com.ixbefen.domain.repositories.RatingRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class GradesViewModel @Inject constructor(
    private val credentialsRepository: CredentialsRepository,
    private val gradesRepository: GradesRepository,
    private val ratingRepository: RatingRepository
) : BaseViewModel() {

    override val loadingState: MutableLiveData<LoadingState> = MutableLiveData()

    val data: MutableLiveData<Result> by lazy { MutableLiveData<Result>() }

    /**
     * LiveData.value must be set on the main thread, so the handler launches on Dispatchers.Main
     * instead of assigning directly from the failing IO coroutine.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        viewModelScope.launch(Dispatchers.Main) {
            loadingState.value = LoadingState.ERROR
        }
    }

    /**
     * Kept across calls, so once it is filled from credentials, later load calls reuse it and skip
     * the repository.
     */
    var user: UserEntity? = null
    var ratingParams: RatingParams? = null

    /**
     * Set by the caller to receive errors reported while grades load; while it is null, those
     * errors are not passed on.
     */
    var onGradesResultError: OnResultError? = null

    init {
        doOnParamsReady {
            // Params of any other type leave user unchanged, but load still runs.
            if (it is Params) {
                user = it.user
            }
            load()
        }
    }

    fun load() {
        loadingState.value = LoadingState.LOADING
        viewModelScope.customLaunch(Dispatchers.IO + exceptionHandler) {
            if (user == null) {
                user = credentialsRepository.currentUser
            }

            // The first Result carries only the user, so it can be shown before the network calls
            // finish; groupSize is 0 here.
            withContext(Dispatchers.Main) {
                data.value = Result(
                    user,
                    null,
                    0,
                    null
                )
            }

            val myRating = ratingRepository.getMyRatingRemote()
            val grades = gradesRepository.getGrades(object : OnResultError {
                override suspend fun onError(entity: ErrorEntity) {
                    onGradesResultError?.onError(entity)
                }

            })

            withContext(Dispatchers.Main) {
                // groupSize comes from the rating's total, or 0 when no rating came back, so a
                // null rating gives Result(user, null, 0, grades).
                data.value = Result(
                    user,
                    myRating,
                    myRating?.total ?: 0,
                    grades
                )
                loadingState.value = LoadingState.IDLE
            }
        }
    }

    data class Result(
        val user: UserEntity?,
        val myRating: RatingEntity?,
        val groupSize: Int,
        val grades: GradesEntity?
    )

    data class Params(
        val user: UserEntity? = null
    ) : ViewModelParams()
}
