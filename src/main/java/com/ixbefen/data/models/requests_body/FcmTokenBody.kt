/*
 * Holds a push token, with an optional device and package, for Gson to send. create is a
 * positional shorthand for the constructor, and its packg argument fills packageName.
 */
package com.ixbefen.data.models.requests_body

import com.google.gson.annotations.SerializedName

data class FcmTokenBody(
    @SerializedName("device")
    val device: String?,
    @SerializedName("token")
    val token: String,
    @SerializedName("package")
    val packageName: String?
) {
    companion object {
        fun create(device: String?, token: String, packg: String?) = FcmTokenBody(device, token, packg)
    }
}
