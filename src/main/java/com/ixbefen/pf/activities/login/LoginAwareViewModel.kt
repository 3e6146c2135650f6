/*
 * Base view model that reacts to login changes and lets subclasses hook into them. On construction
 * it starts two coroutines: one drains the login-change channel, storing the user and calling
 * loadUserData on login and onLoginStateChanged on every event; the other initializes credentials
 * on Dispatchers.Default and then calls onCredentialsLoaded. updateTokens runs on IO, logs any
 * error and ends with onTokensUpdated.
 */
package com.ixbefen.pf.activities.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.common.domain.customLaunch
import com.ixbefen.common.domain.entities.UserEntity
import com.ixbefen.common.domain.repositories.LoginState
import com.ixbefen.common.domain.usecases.CredentialsUseCase
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
import com.ixbefen.data.db.DatabaseRepository
import com.ixbefen.domain.usecases.ApplicationEventsUseCase
import com.ixbefen.domain.usecases.NotificationsUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import timber.log.Timber

open class LoginAwareViewModel @Inject constructor(
    val credentialsUseCase: CredentialsUseCase,
    val applicationEventsUseCase: ApplicationEventsUseCase,
    val notificationsUseCase: NotificationsUseCase,
    val db: DatabaseRepository
): BaseViewModel() {

    override var loadingState: MutableLiveData<LoadingState>? = null

    val userEntity by lazy {
        MutableLiveData<UserEntity>()
    }

    // Clears local data and re-authorizes with the new token pair
    fun updateTokens(accessToken: String?, refreshToken: String?) = customLaunch(viewModelScope, Dispatchers.IO + exceptionHandler) {
        // Stored data is wiped and the session logged out before the new tokens are applied, so
        // the new tokens are set only after the old session's data is gone.
        db.nukeAll()
        credentialsUseCase.logout()
        credentialsUseCase.onUserAuthorizationChanged(accessToken, refreshToken)

        onTokensUpdated()
    }

    open suspend fun onTokensUpdated() {}

    open fun onCredentialsLoaded() {}

    open fun onLoginStateChanged(loginState: LoginState) {}

    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
    }

    init {
        viewModelScope.launch {
            credentialsUseCase.subscribeToLoginChanges().consumeEach {
                if (it.isLogin) {
                    // A login event that carries no user leaves the previous userEntity value in
                    // place.
                    it.user?.let {
                        userEntity.value = it
                    }

                    loadUserData()
                }

                onLoginStateChanged(it)
            }
        }

        // This coroutine runs off the main thread, so overrides of onCredentialsLoaded must post
        // to LiveData rather than set its value.
        viewModelScope.launch (Dispatchers.Default) {
            credentialsUseCase.init()
            onCredentialsLoaded()
        }
    }

    open suspend fun loadUserData() {}
}
