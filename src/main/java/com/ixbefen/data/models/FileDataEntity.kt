/*
 * Holds a file's name and size, both optional.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName

data class FileDataEntity(
    @SerializedName("name")
    var name: String?,
    @SerializedName("size")
    var size: Long?
)
