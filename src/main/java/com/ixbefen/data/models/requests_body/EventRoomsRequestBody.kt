/*
 * Holds a room query for Gson: start and end strings, an equipment list, a building and a
 * capacity. Capacity is a non-null Int, so unlike the other fields it cannot be left null.
 */
package com.ixbefen.data.models.requests_body

import com.google.gson.annotations.SerializedName

data class EventRoomsRequestBody(
    @SerializedName("start")
    val start: String?,
    @SerializedName("end")
    val end: String?,
    @SerializedName("equipments")
    val equipments: ArrayList<String>?,
    @SerializedName("building")
    val building: String?,
    @SerializedName("capacity")
    val capacity: Int
)
