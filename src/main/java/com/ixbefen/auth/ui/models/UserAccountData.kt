package com.ixbefen.auth.ui.models

/**
 * A signed-in account as it is kept in the system AccountManager (see updateAccountManagerData).
 */
data class UserAccountData(
    val email: String,
    val refreshToken: String?,
    val accessToken: String?,
    val accessExpiresIn: Long?,
    val refreshExpiresIn: Long?,
    val avatartUrl: String?,
    val fullName: String?,
    val clientId: String?
)
