/*
 * Declares the credential store: client identity fields, the held tokens and current user, a
 * suspending sign-in that reports success, and a channel delivering login state changes.
 */
package com.ixbefen.common.domain.repositories

import com.ixbefen.common.domain.entities.UserEntity

import kotlinx.coroutines.channels.ReceiveChannel

interface CredentialsRepository {
    var userAgent: String?
    var versionCode: Int?

    suspend fun init()

    val accessToken: String?
    val refreshToken: String?

    var currentUser: UserEntity?

    fun setTokens(accessToken: String?, refreshToken: String?)

    suspend fun signIn(
        username: String,
        password: String
    ): Boolean

    fun loginStateChanged(
        loginState: LoginState
    )

    suspend fun subscribeToLoginChanges(): ReceiveChannel<LoginState>
}
