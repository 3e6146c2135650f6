/*
 * Loads the available rating filters and the ranked entries for one of them, then publishes them
 * through LiveData together with the signed-in user's own entry. Params delivered through
 * doOnParamsReady set a preferred filter id and start the first load, and setFilter replaces
 * ratingParams and reloads. Each load makes its repository calls on the IO dispatcher and switches
 * to Main to pick the default ratingParams and to set LiveData values. Exceptions that load does
 * not catch go to exceptionHandler, which logs them and sets ERROR.
 */
package com.ixbefen.pf.ui.rating

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.common.domain.customLaunch
import com.ixbefen.common.domain.repositories.CredentialsRepository
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
import com.ixbefen.core.viewmodels.ViewModelParams
import com.ixbefen.domain.entities.RatingEntity
import com.ixbefen.domain.entities.RatingTypeEntity
import com.ixbefen.domain.repositories.RatingParams
import com.ixbefen.domain.repositories.RatingRepository
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class RatingViewModel @Inject constructor(
    private val credentialsRepository: CredentialsRepository,
    private val ratingRepository: RatingRepository
) : BaseViewModel() {

    data class Result(
        val filter: List<RatingTypeEntity>?,
        val ratings: List<RatingEntity>?,
        val myRating: RatingEntity?
    )

    data class Params(val filterId: String? = null) : ViewModelParams()

    override val loadingState = MutableLiveData<LoadingState>()
    val data by lazy { MutableLiveData<Result>() }
    /**
     * Only used when ratingParams is still null during a load.
     */
    private var defaultFilterId: String? = null
    var ratingParams: RatingParams? = null

    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        // This can run off the main thread, so it launches on Main before setting loadingState.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception)
            viewModelScope.launch(Dispatchers.Main) {
                loadingState.value = LoadingState.ERROR
            }
        }
    }

    init {
        doOnParamsReady {
            if(it is Params){
                defaultFilterId = it.filterId
            }
            load()
        }
    }

    fun setFilter(filter: RatingTypeEntity, target: String) {
        ratingParams = RatingParams(
            target = target,
            id =  filter.id
        )
        load()
    }

    fun load() {
        // Set directly here, so load has to be called from the main thread.
        loadingState.value = LoadingState.LOADING
        customLaunch(
            scope = viewModelScope,
            context = Dispatchers.IO + exceptionHandler
        ) {
            val filter = ratingRepository.getAvailableRatings()

            withContext(Dispatchers.Main) {
                // The default is chosen only while no params exist, so later loads keep the
                // previous choice. With filter ids [a, b], a defaultFilterId of b gives b, and a
                // null or unknown one gives a.
                if (ratingParams == null && filter.isNotEmpty()) {
                    ratingParams = RatingParams(
                        target = "RATING_TARGET_PROGRAM",
                        id = filter.find { it.id == defaultFilterId }?.id ?: filter[0].id
                    )
                }
            }

            val params = ratingParams
            // An empty filter list is not an error: it publishes an all-null Result and returns to
            // IDLE.
            if (filter.isEmpty()) {
                withContext(Dispatchers.Main) {
                    data.value = Result(
                        filter = null,
                        ratings = null,
                        myRating = null
                    )
                    loadingState.value = LoadingState.IDLE
                }
                return@customLaunch
            }
            if (params == null) {
                withContext(Dispatchers.Main) {
                    loadingState.value = LoadingState.ERROR
                }
                return@customLaunch
            }
            // Results are sorted by ascending index.
            val ratings = try {
                ratingRepository.getRatingsRemote(params).sortedBy { it.index }
            } catch (e: Throwable) {
                // Retry with the group target when the current target can't be loaded
                params.target = "RATING_TARGET_GROUP"
                ratingRepository.getRatingsRemote(params).sortedBy { it.index }
            }
            val myProfile = credentialsRepository.currentUser
            // Entries are matched by email, and the current profile is attached to the matched
            // entry.
            val myRating = ratings.find { it.email == myProfile?.email }?.apply {
                profile = myProfile
            }
            withContext(Dispatchers.Main) {
                data.value = Result(
                    filter = filter,
                    ratings = ratings,
                    myRating = myRating
                )
                loadingState.value = LoadingState.IDLE
            }
        }
    }

}
