/*
 * Holds the current user's CV list as LiveData and keeps it in step with three sources: the
 * profile repository's change channel, the list passed in as Params, and reloads through the users
 * use case. The init block subscribes to changes for the ViewModel's lifetime. Once params are
 * ready, it either copies the given list or fetches one. Deletes run in a separate, replaceable
 * scope after a delay. When a delete completes, the local list is pruned and the result is
 * published back as a user change.
 */
package com.ixbefen.pf.ui.profile.cvlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.common.domain.customLaunch
import com.ixbefen.common.domain.entities.ErrorEntity
import com.ixbefen.common.domain.entities.OnResultError
import com.ixbefen.common.domain.usecases.CredentialsUseCase
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
import com.ixbefen.core.viewmodels.ViewModelParams
import com.ixbefen.domain.entities.CvEntity
import com.ixbefen.domain.repositories.UserChange
import com.ixbefen.domain.usecases.UsersUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class MyCvsViewModel @Inject constructor(
    val credentialsUseCase: CredentialsUseCase,
    val usersUseCase: UsersUseCase,
) : BaseViewModel() {

    var onCvResultError: OnResultError? = null
    var onCvDeleteResultError: OnResultError? = null

    /**
     * Kept apart from viewModelScope so that cancelling pending deletes leaves loads and the
     * change subscription running.
     */
    private var scope: CoroutineScope = CoroutineScope(SupervisorJob())

    override val loadingState = MutableLiveData<LoadingState>()
    val cvData: MutableLiveData<List<CvEntity>> by lazy {
        MutableLiveData()
    }
    private val exceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            Timber.e(exception)
        }

    init {
        viewModelScope.launch {
            val channel = usersUseCase.profileRepository.subscribeToUserChanges()
            channel.consumeEach { userChange ->
                when (userChange) {
                    is UserChange.CVListChanged -> {
                        cvData.value = userChange.cv
                    }
                    is UserChange.CVListNewCv -> {
                        // The in-place add only happens when the held list is an ArrayList. A CV
                        // whose id is already present is not added twice.
                        val list = cvData.value as? ArrayList
                        if (list?.any { it.id == userChange.cv.id } == false) {
                            list.add(userChange.cv)
                        }
                        // Reassigning the same instance makes LiveData notify observers of the
                        // in-place change.
                        cvData.value = cvData.value
                    }
                    is UserChange.SomethingChanged -> {loadCv()}
                }
            }
        }

        doOnParamsReady {
            if (it is Params) {
                if (it.list.isNullOrEmpty()) {
                    loadCv()
                } else {
                    // Copied into an ArrayList so later in-place add and remove calls can work on
                    // it.
                    cvData.value = ArrayList(it.list)
                }
            }
        }
    }

    fun deleteCV(id: String) {
        scope.customLaunch(Dispatchers.IO + exceptionHandler) {
            // Grace period during which cancelCvDelete() can still abort the deletion
            delay(2000)
            usersUseCase.deleteCV(id, object : OnResultError {
                override suspend fun onError(error: ErrorEntity) {
                    onCvDeleteResultError?.onError(error)
                }
            })
            withContext(Dispatchers.Main) {
                cvData.value?.let {
                    it.find { it.id == id }?.also { cvEntity ->
                        (it as? ArrayList)?.remove(cvEntity)
                    }
                    // The pruned list is published to the profile repository as a CVListChanged
                    // change.
                    usersUseCase.profileRepository.onUserChanged(UserChange.CVListChanged(it))
                }
            }
        }
    }

    fun cancelCvDelete() {
        // A cancelled scope cannot launch again, so a fresh one is built for later deletes. A
        // delete already past its delay may have reached the use case before the cancel.
        scope.cancel()
        scope = CoroutineScope(SupervisorJob())
    }

    fun loadCv() {
        loadingState.value = LoadingState.LOADING

        viewModelScope.customLaunch(Dispatchers.IO + exceptionHandler) {
            val cvs = usersUseCase.getCvs(object : OnResultError {
                override suspend fun onError(error: ErrorEntity) {
                    onCvResultError?.onError(error)
                }
            }) ?: run {
                withContext(Dispatchers.Main) { loadingState.value = LoadingState.IDLE }
                return@customLaunch
            }

            withContext(Dispatchers.Main) {
                cvData.value = cvs
                loadingState.value = LoadingState.IDLE
            }
        }
    }

    fun canCreateCv(): Boolean {
        return if (credentialsUseCase.isUserLoggedIn()) {
            // Only a logged-in user whose type is exactly "STUDENT" may create a CV. A null
            // current user gives false.
            credentialsUseCase.getCurrentUser()?.type == "STUDENT"
        } else {
            false
        }
    }

    data class Params(val list: List<CvEntity>?) : ViewModelParams()
}
