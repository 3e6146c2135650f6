/*
 * Gson fills ok from the JSON field "ok"; when that field is absent, ok stays null.
 */
package com.ixbefen.data.common

import com.google.gson.annotations.SerializedName

data class OkDataEntity(
    @SerializedName("ok")
    val ok: Boolean?
)
