/*
 * Holds the token response. Gson maps each field from its snake_case JSON key, and every field is
 * nullable, so a missing key leaves null.
 */
package com.ixbefen.data.api.auth.models

import com.google.gson.annotations.SerializedName

data class TokenModel(
        @SerializedName("access_token")
        var accessToken: String?,
        @SerializedName("expires_in")
        var accessExpiresIn: Long?,
        @SerializedName("refresh_token")
        var refreshToken: String?,
        @SerializedName("refresh_token_expires_in")
        var refreshExpiresIn: Long?,
        @SerializedName("id_token")
        var idToken: String?
)
