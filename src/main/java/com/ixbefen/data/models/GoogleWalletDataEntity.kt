/*
 * Holds one optional url returned under url.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName

data class GoogleWalletDataEntity(
    @SerializedName("url")
    val url: String?
)
