/*
 * Mutable id and title pair read from JSON. Unlike its siblings it does not implement
 * BaseDataEntity.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName

data class IdTitleDataEntity(
    @SerializedName("id") var id: String?,
    @SerializedName("title") var title: String?
    )
