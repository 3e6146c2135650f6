/*
 * Loads the rooms grid and asks for free rooms that match a request entity.
 */
package com.ixbefen.data.api

import com.ixbefen.data.common.FreeRoomsResult
import com.ixbefen.data.common.RoomsGridResult
import com.ixbefen.domain.entities.RoomsFreeRoomRequestEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface RoomsApi {

    @GET(GRID_ROUTE)
    suspend fun getGrid(): RoomsGridResult

    @POST(FREE_ROUTE)
    suspend fun getFreeRooms(@Body params: RoomsFreeRoomRequestEntity): FreeRoomsResult

    companion object {
        const val ROUTE = "rooms"
        const val GRID_ROUTE = "$ROUTE/grid"
        const val FREE_ROUTE = "$ROUTE/free"
    }
}
