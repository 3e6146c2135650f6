/*
 * Holds a single required enabled flag that Gson sends for a notification setting.
 */
package com.ixbefen.data.models.requests_body

import com.google.gson.annotations.SerializedName

data class SetNotificationSettingRequestBody(
    @SerializedName("enabled")
    val enabled: Boolean
)
