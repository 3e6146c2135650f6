/*
 * Profile reply from the userinfo endpoint, read with Gson; any of the three keys may be absent,
 * and its field then stays null.
 */
package com.ixbefen.auth.ui.models

import com.google.gson.annotations.SerializedName

data class AuthUserInfo(
    @SerializedName("email")
    val email: String?,
    @SerializedName("full_name")
    val fullName: String?,
    @SerializedName("avatar_url")
    val avatarUrl: String?
)
