/*
 * Drives the main screen's state from the application event stream and from login changes. Events
 * update the notification count, clear a green COVID toggle and then reload the timetable, and
 * mirror the user-data loading flag into App. Once credentials load, a logged-out user gets recent
 * searches cleared and toggles marked ready. A logged-in user gets loadUserData: toggles are
 * dropped and reloaded local-first and then remote, after which the FCM token, unread
 * notifications, favourites and, if enabled, catalogs are fetched in parallel. Observers follow
 * progress through notificationsCount and togglesLoaded.
 */
package com.ixbefen.pf.activities.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.iid.FirebaseInstanceId
import com.ixbefen.common.domain.customLaunch
import com.ixbefen.common.domain.globalExceptionHandler
import com.ixbefen.common.domain.repositories.LoginState
import com.ixbefen.common.domain.repositories.UserDataLoading
import com.ixbefen.common.domain.usecases.CredentialsUseCase
import com.ixbefen.common.utils.safeAsync
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.covid.events.CovidFormEditedEvent
import com.ixbefen.data.db.DatabaseRepository
import com.ixbefen.domain.common.NotificationsCountChanged
import com.ixbefen.domain.common.ReloadTimetable
import com.ixbefen.domain.common.TogglesUpdated
import com.ixbefen.domain.usecases.ApplicationEventsUseCase
import com.ixbefen.domain.usecases.CatalogsUseCase
import com.ixbefen.domain.usecases.NotificationsUseCase
import com.ixbefen.pf.App
import com.ixbefen.pf.activities.login.LoginAwareViewModel
import com.ixbefen.pf.common.Variables
import com.ixbefen.search.domain.repositories.SearchRepository
import com.ixbefen.search.domain.usecases.FavoritesUseCase
import com.ixbefen.toggles.usecases.Toggle
import com.ixbefen.toggles.usecases.TogglesUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.consumeEach
import timber.log.Timber

class MainActivityViewModel @Inject constructor(
    credentialsUseCase: CredentialsUseCase,
    applicationEventsUseCase: ApplicationEventsUseCase,
    notificationsUseCase: NotificationsUseCase,
    val togglesUseCase: TogglesUseCase,
    val favoritesUseCase: FavoritesUseCase,
    val searchRepository: SearchRepository,
    val catalogsUseCase: CatalogsUseCase,
    db: DatabaseRepository
) : LoginAwareViewModel(
    credentialsUseCase,
    applicationEventsUseCase,
    notificationsUseCase,
    db
) {

    override var loadingState: MutableLiveData<LoadingState>? = null

    val notificationsCount: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    /**
     * Every post in this class sets the first element to true. The second is false only when
     * remote toggles load after non-empty local toggles were found.
     */
    val togglesLoaded: MutableLiveData<Pair<Boolean, Boolean>> by lazy { MutableLiveData<Pair<Boolean, Boolean>>() }

    /**
     * The custom getter builds a new handler on each read. Coroutines started with it log their
     * uncaught throwables instead of crashing.
     */
    private val exceptionHandler get() = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
    }

    init {
        viewModelScope.launch {
            // consumeEach handles events one at a time until the channel closes or viewModelScope
            // is cancelled, so the one-second delay below holds back later events.
            applicationEventsUseCase.subscribeForEvents().consumeEach { event ->
                when (event) {
                    is NotificationsCountChanged -> {
                        notificationsCount.value = event.count
                        // Keeps a copy of the count outside LiveData for code that reads
                        // Variables.
                        Variables.notificationsCount = event.count
                    }

                    is CovidFormEditedEvent -> {
                        // A green status is reset after the form was edited, then the timetable is reloaded
                        val toggle = togglesUseCase.getToggle(Toggle.COVID)
                        // Only the exact green value triggers a reset. copy(value = null) keeps
                        // the toggle's other fields.
                        if (toggle != null && toggle.value == "COVID_TOGGLE_VALUE_GREEN") {
                            togglesUseCase.setToggle(Toggle.COVID, toggle.copy(value = null))
                            // The timetable reload is sent one second after the toggle is cleared.
                            delay(1000L)
                            applicationEventsUseCase.sendEvent(ReloadTimetable())
                        }
                    }

                    is UserDataLoading -> {
                        App.isUserDataLoading = event.isLoading
                    }
                }
            }
        }
    }

    override fun onLoginStateChanged(loginState: LoginState) {
        // On logout with a remembered access token, a null FCM token is sent using that last
        // token.
        if (!loginState.isLogin && loginState.lastAccessToken != null) {
            notificationsUseCase.updateFcmToken(null, loginState.lastAccessToken)
        }
    }

    override fun onCredentialsLoaded() {
        // Exceptions from the credential checks and user-data loading are logged by the handler.
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            if (!credentialsUseCase.isUserLoggedIn()) {
                withContext(Dispatchers.IO + exceptionHandler) { searchRepository.clearRecent() }
                // Logged-out users skip toggle loading, so readiness is posted directly as (true,
                // true).
                togglesLoaded.postValue(true to true)
            } else {
                loadUserData()
                val currentUser = credentialsUseCase.getCurrentUser()
                // Crashlytics gets the email when present and otherwise the id, and it is set only
                // after loadUserData returns.
                val userId = currentUser?.email ?: currentUser?.id
                if (userId != null) {
                    FirebaseCrashlytics.getInstance().setUserId(userId)
                }
            }
        }
    }

    override suspend fun onTokensUpdated() {
        // Drops toggles with the flag set, unlike the plain drop in loadUserData.
        togglesUseCase.dropToggles(true)
    }

    override suspend fun loadUserData() {
        togglesUseCase.dropToggles()
        try {
            loadToggles()
        } catch (t: Throwable) {
            Timber.e(t)
        }
        withContext(Dispatchers.IO) {
            val fcm = safeAsync { updateFcmToken() }
            val notification = safeAsync { checkNewNotifications() }
            val faves = safeAsync { favoritesUseCase.getFavorites() }
            // Checked after loadToggles, so CAREER reflects the freshly applied toggles.
            val catalogs = if (togglesUseCase.isToggleEnabled(Toggle.CAREER)) {
                safeAsync { catalogsUseCase.getCatalogs() }
            } else null

            // Awaits run in start order, but the four tasks already run concurrently.
            // updateFcmToken returns once its listener is registered, not when the token arrives.
            fcm.await()
            notification.await()
            faves.await()
            catalogs?.await()
        }
    }

    internal fun checkNewNotifications() {
        customLaunch(viewModelScope, Dispatchers.IO + exceptionHandler) {
            if (notificationsUseCase.hasUnreadNotifications()) {
                withContext(Dispatchers.Main) {
                    // Sends 1 as a marker that unread notifications exist, not their real count.
                    // The init subscription turns it into notificationsCount.
                    applicationEventsUseCase.sendEvent(NotificationsCountChanged(1))
                }
            }
        }
    }

    private suspend fun loadToggles() {
        withContext(Dispatchers.IO + exceptionHandler) {
            // Local toggles are applied first, remote ones replace them once loaded
            val localToggles = togglesUseCase.loadTogglesLocal()
            // True when no local toggles exist, whether null or empty.
            val isFirstLoading = localToggles.isNullOrEmpty()
            withContext(Dispatchers.Main + exceptionHandler + globalExceptionHandler) {
                togglesUseCase.setToggles(localToggles)
                applicationEventsUseCase.sendEvent(TogglesUpdated())
                // Gives logged-in users an early ready signal from cached toggles before the
                // remote request.
                if (credentialsUseCase.isUserLoggedIn() && !localToggles.isNullOrEmpty()) {
                    togglesLoaded.postValue(true to true)
                }
            }

            val remoteToggles = try {
                togglesUseCase.loadTogglesRemote()
            } catch (t: Throwable) {
                togglesLoaded.postValue(true to true)
                return@withContext
            }

            try {
                withContext(Dispatchers.Main) {
                    // When isRewritable is true, the remote values are not applied, but
                    // TogglesUpdated is still sent.
                    if (!togglesUseCase.isRewritable()) {
                        togglesUseCase.setToggles(remoteToggles)
                    }
                    applicationEventsUseCase.sendEvent(TogglesUpdated())
                    // For example, 5 cached toggles make isFirstLoading false, so this posts
                    // (true, false), while no cached toggles post (true, true).
                    togglesLoaded.postValue(true to isFirstLoading)
                }
            } catch (t: Throwable) {
                // Any failure while applying remote toggles still releases observers with (true,
                // true).
                togglesLoaded.postValue(true to true)
            }
        }
    }

    internal fun updateFcmToken() {
        // The token arrives asynchronously through the task listener, after this method has
        // returned.
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Timber.e("FCM token is not available")
                return@addOnCompleteListener
            }

            val token = task.result?.token
            // The token value itself is masked and only its presence is logged.
            Timber.i("FCM token: ${if (token != null) "<hidden>" else "null"}")
            if (token != null) {
                notificationsUseCase.updateFcmToken(token)
            }
        }
    }
}
