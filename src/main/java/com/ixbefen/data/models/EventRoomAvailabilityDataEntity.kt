/*
 * Gson-mapped start and end time strings of one room availability window.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName

data class EventRoomAvailabilityDataEntity(

    @SerializedName("start")
    var start: String?,

    @SerializedName("end")
    var end: String?
)
