/*
 * Immutable snapshot of login status, current user, loading flag and an access token.
 */
package com.ixbefen.common.domain.repositories

import com.ixbefen.common.domain.entities.UserEntity

data class LoginState(
    val isLogin: Boolean,
    val user: UserEntity?,
    val isLoading: Boolean,
    val lastAccessToken: String? = null
)
