/*
 * Holds two optional counts under high and low.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName

data class TimetableCovidRiskDataEntity(
    @SerializedName("high")
    var high: Int?,
    @SerializedName("low")
    var low: Int?
)
