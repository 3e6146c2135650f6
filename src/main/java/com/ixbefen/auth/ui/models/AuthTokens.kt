package com.ixbefen.auth.ui.models

import com.google.gson.annotations.SerializedName

/**
 * Reply of the token endpoint; any key may be missing.
 */
data class AuthTokens(
    @SerializedName("access_token")
    val accessToken: String?,
    @SerializedName("expires_in")
    val accessExpiresIn: Long?,
    @SerializedName("refresh_token")
    val refreshToken: String?,
    @SerializedName("refresh_token_expires_in")
    val refreshExpiresIn: Long?
)
