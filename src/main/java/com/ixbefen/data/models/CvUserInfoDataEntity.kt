package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName

/**
 * The profile a new CV starts from.
 */
data class CvUserInfoDataEntity(
    @SerializedName("profile")
    val profile: UserDataEntity?
)
