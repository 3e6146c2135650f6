/*
 * Holds optional room and floor numbers.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName

data class UserNavigationDataEntity(
    @SerializedName("room")
    var room: Int?,
    @SerializedName("floor")
    var floor: Int?
)
