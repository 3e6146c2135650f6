/*
 * Holds the profile screen's signed-in user and notification count as LiveData, together with a
 * loading state for the screen. Loading shows a cached user first, when one exists, and then
 * replaces it with the one returned by the users use case. Three coroutines started in init keep
 * these values current: one follows login changes, one follows profile edits and one follows
 * application events. Failures inside load or logout are routed to a shared handler that logs them
 * and sets the ERROR state.
 */
package com.ixbefen.pf.ui.profile.common

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.common.domain.customLaunch
import com.ixbefen.common.domain.entities.ErrorEntity
import com.ixbefen.common.domain.entities.OnResultError
import com.ixbefen.common.domain.entities.UserEntity
import com.ixbefen.common.domain.usecases.CredentialsUseCase
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
import com.ixbefen.data.db.DatabaseRepository
import com.ixbefen.domain.common.CvPhotoUploadEvent
import com.ixbefen.domain.common.NotificationsCountChanged
import com.ixbefen.domain.common.ProfilePhotoUploadEvent
import com.ixbefen.domain.entities.CvEntity
import com.ixbefen.domain.entities.MeUserEntity
import com.ixbefen.domain.repositories.UserChange
import com.ixbefen.domain.usecases.ApplicationEventsUseCase
import com.ixbefen.domain.usecases.UsersUseCase
import com.ixbefen.pf.common.Variables
import com.ixbefen.pf.service.FileUploaderService
import com.ixbefen.toggles.usecases.TogglesUseCase
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.consumeEach
import timber.log.Timber

class ProfileViewModel @Inject constructor(
    private val credentialsUseCase: CredentialsUseCase,
    private val usersUseCase: UsersUseCase,
    private val eventsUseCase: ApplicationEventsUseCase,
    val db: DatabaseRepository,
    val togglesUseCase: TogglesUseCase
) :
    BaseViewModel() {

    /**
     * Takes LOADING, DONE, IDLE or ERROR, set from the login stream, load and the exception
     * handler.
     */
    override val loadingState = MutableLiveData<LoadingState>()

    /**
     * Receives errors reported while fetching the user in load; while it is null those errors are
     * ignored.
     */
    var onUserResultError: OnResultError? = null
    val notificationsCount by lazy { MutableLiveData<Int>() }
    val user by lazy { MutableLiveData<UserEntity>() }

    /**
     * Can run on an IO thread, so it hops to Main before writing the LiveData, because setting
     * value directly requires the main thread.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {

            Timber.e(exception)
            viewModelScope.launch(Dispatchers.Main) {
                loadingState.value = LoadingState.ERROR
            }
        }

    }

    /**
     * load runs before the subscriptions start, so a logged-in user is fetched at once without
     * waiting for a login event.
     */
    init {
        load()
        notificationsCount.value = Variables.notificationsCount
        viewModelScope.launch {
            credentialsUseCase.subscribeToLoginChanges().consumeEach {
                // The user goes first: the fragment hides the list for a null user, the state
                // after it shows the list again.
                user.postValue(it.user)
                loadingState.postValue(
                    if (it.isLoading) LoadingState.LOADING
                    else LoadingState.DONE
                )
                // A login event triggers a fresh load so the newly signed-in user replaces
                // whatever was shown.
                if (it.isLogin) {
                    withContext(Dispatchers.IO) {

                    }
                    load()
                }
            }

        }
        viewModelScope.launch {
            usersUseCase.profileRepository.subscribeToUserChanges().consumeEach {
                // Profile changes that arrive before any user is loaded are dropped.
                val meUser = user.value ?: return@consumeEach
                when (it) {
                    is UserChange.CVListChanged -> user.value = (meUser as? MeUserEntity)?.copy(
                        newCv = it.cv
                    )
                    is UserChange.CVListNewCv -> {
                        // The new CV is only appended when the list is mutable
                        ((meUser as? MeUserEntity)?.cv as? ArrayList<CvEntity>)?.add(it.cv)
                        // Reassigns the same object because adding to the list in place does not
                        // notify observers.
                        user.value = meUser
                    }
                    is UserChange.SomethingChanged -> {
                        // Reloads from the source and skips the cached user, as fromPtr does.
                        load(fromPtr = true)
                    }
                }
            }
        }

        viewModelScope.launch {
            eventsUseCase.subscribeForEvents().consumeEach {
                // A finished CV or profile photo upload reloads the user without the cache, so the
                // new photo shows.
                when (it) {
                    is CvPhotoUploadEvent, is ProfilePhotoUploadEvent -> load(true)
                    is NotificationsCountChanged -> notificationsCount.value = it.count
                }
            }
        }
    }

    /**
     * With fromPtr false, a cached user is shown at once and the fetched one replaces it
     * afterwards; with fromPtr true, only the fetched user is shown.
     */
    fun load(fromPtr: Boolean = false) {
        // When logged out, nothing is launched: the user is cleared and the state goes straight to
        // IDLE.
        if (!credentialsUseCase.isUserLoggedIn()) {
            user.value = null
            loadingState.value = LoadingState.IDLE
            return
        }
        customLaunch(viewModelScope, Dispatchers.IO + exceptionHandler)
        {

            val cachedUser = if (!fromPtr) credentialsUseCase.getCurrentUser() else null
            // LiveData values are set on Main, while the fetch itself runs on IO.
            withContext(Dispatchers.Main) {
                if (cachedUser != null)
                    user.value = cachedUser

                loadingState.value = LoadingState.LOADING
            }

            val newUser =
                usersUseCase.getUser(
                    null,
                    true,
                    object : OnResultError {
                        override suspend fun onError(entity: ErrorEntity) {
                            onUserResultError?.onError(entity)
                        }
                    })

            // LOADING always ends in IDLE here, even when the fetched user replaces a cached one.
            withContext(Dispatchers.Main) {
                user.value = newUser
                loadingState.value = LoadingState.IDLE
            }
        }
    }

    fun login() {
        credentialsUseCase.requestLogin()
    }

    /**
     * Toggles and the local database are cleared before the credentials logout is requested.
     */
    fun logout() {
        customLaunch(viewModelScope, Dispatchers.IO + exceptionHandler) {
            togglesUseCase.dropToggles(true)
            db.nukeAll()
            credentialsUseCase.logout()
        }
    }

    fun uploadPhoto(context: Context, fileName: String) {
        FileUploaderService.uploadPhotoForProfile(context, fileName)
    }
}
