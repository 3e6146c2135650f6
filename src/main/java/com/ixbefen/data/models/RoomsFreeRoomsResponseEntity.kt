/*
 * Response wrapper holding the optional list of free rooms under rooms.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName

data class RoomsFreeRoomsResponseEntity(
    @SerializedName("rooms")
    var rooms: ArrayList<RoomsFreeRoomDataEntity>?
)
