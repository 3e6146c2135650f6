/*
 * Gson model of one auditorium facility: its type, caption, a text value and a boolean value.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName

data class AuditoriumFacilityDataEntity(
    @SerializedName("type")
    var type: String?,
    @SerializedName("caption")
    var caption: String?,
    @SerializedName("str_value")
    var strValue: String?,
    @SerializedName("bool_value")
    var boolValue: Boolean?
)
