/*
 * Coordinates sign-in, logout and token changes over the credential store, user lookups and
 * application events. Sign-in and logout both end in onUserAuthorizationChanged, which stores
 * tokens, publishes a loading state, fetches the user only when a token exists, then stores the
 * user and publishes the final state. isUserLoggedIn reads the store's token and user, so it
 * reflects that last step.
 */
package com.ixbefen.common.domain.usecases

import com.ixbefen.common.domain.entities.UserEntity
import com.ixbefen.common.domain.repositories.ApplicationEventsRepository
import com.ixbefen.common.domain.repositories.CredentialsRepository
import com.ixbefen.common.domain.repositories.LoginState
import com.ixbefen.common.domain.repositories.RequestLoginEvent
import com.ixbefen.common.domain.repositories.UserDataLoading
import com.ixbefen.common.domain.repositories.UserRepository

import javax.inject.Inject

import kotlinx.coroutines.channels.ReceiveChannel

class CredentialsUseCase @Inject constructor(
    private val credentialsRepository: CredentialsRepository,
    private val userRepository: UserRepository,
    private val applicationEventsRepository: ApplicationEventsRepository
) {

    suspend fun init() {
        credentialsRepository.init()
    }

    fun getCurrentUser(): UserEntity? = credentialsRepository.currentUser

    /**
     * True only when both a token and a user are held; a token whose user fetch returned null
     * counts as logged out.
     */
    fun isUserLoggedIn(): Boolean =
        credentialsRepository.accessToken != null &&
                credentialsRepository.currentUser != null


    fun getAccessToken(): String? =
        credentialsRepository.accessToken

    fun requestLogin() {
        applicationEventsRepository.send(RequestLoginEvent())
    }

    /**
     * Passing null tokens skips the user fetch and leaves the user null.
     */
    suspend fun logout() {
        onUserAuthorizationChanged(
            accessToken = null,
            refreshToken = null
        )
    }

    suspend fun subscribeToLoginChanges(): ReceiveChannel<LoginState> =
        credentialsRepository.subscribeToLoginChanges()

    suspend fun reloadCurrentUser() {
        val user = userRepository.getMeRemote(ReloadCurrentUserErrorHandler)
        // On a failed fetch (null) the previous user is kept rather than cleared.
        if (user != null) credentialsRepository.currentUser = user
    }

    suspend fun onUserAuthorizationChanged(
        accessToken: String?,
        refreshToken: String?
    ) {
        // Read before setTokens so the loading state carries the token being replaced.
        val lastAccessToken = credentialsRepository.accessToken
        credentialsRepository.setTokens(
            accessToken = accessToken,
            refreshToken = refreshToken
        )
        credentialsRepository.loginStateChanged(
            LoginState(
                isLogin = false,
                user = null,
                isLoading = true,
                lastAccessToken = lastAccessToken
            )
        )
        val user = if (accessToken != null) {
            applicationEventsRepository.send(UserDataLoading(true))
            userRepository.getMeRemote(AuthorizationChangedErrorHandler).also {
                // Sent once getMeRemote returns, including when it returns null.
                applicationEventsRepository.send(UserDataLoading(false))
            }

        } else null
        credentialsRepository.currentUser = user
        // With a token but a null fetch result, isLogin is false while lastAccessToken is already
        // the new token.
        credentialsRepository.loginStateChanged(
            LoginState(
                isLogin = isUserLoggedIn(),
                user = user,
                isLoading = false,
                lastAccessToken = getAccessToken()
            )
        )
    }

    suspend fun signIn(username: String, password: String): Boolean {
        val isSignIn = credentialsRepository.signIn(username, password)
        if (!isSignIn) return false
        // Reads the tokens the store holds after signIn, then passes them through the change flow
        // to load the user.
        val accessToken = credentialsRepository.accessToken
        val refreshToken = credentialsRepository.refreshToken
        onUserAuthorizationChanged(
            accessToken = accessToken,
            refreshToken = refreshToken
        )
        return true
    }
}
