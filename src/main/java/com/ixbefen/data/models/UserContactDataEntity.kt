/*
 * Gson model holding a user's nullable vk and tg contact strings.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName

data class UserContactDataEntity(
    @SerializedName("vk")
    var vk: String?,
    @SerializedName("tg")
    var tg: String?
)
