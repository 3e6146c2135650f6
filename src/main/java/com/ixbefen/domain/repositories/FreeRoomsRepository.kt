package com.ixbefen.domain.repositories

import com.ixbefen.common.domain.entities.OnResultError
import com.ixbefen.domain.entities.CampusGridEntity
import com.ixbefen.domain.entities.RoomsBuildingEntity
import com.ixbefen.domain.entities.RoomsFreeRoomEntity
import com.ixbefen.domain.entities.RoomsFreeRoomRequestEntity
import kotlinx.coroutines.flow.Flow

/**
 * Free rooms: buildings near a position, each campus's lesson time grid, and the rooms free in
 * a time span. Buildings and grids are cached and served as flows.
 */
interface FreeRoomsRepository {

    val buildingsFlow: Flow<List<RoomsBuildingEntity>>

    fun getGridFlow(): Flow<List<CampusGridEntity?>?>

    /**
     * Loads the time grids of all campuses into the cache behind getGridFlow.
     */
    suspend fun getGrid(): List<CampusGridEntity>?

    /**
     * gps is [longitude, latitude]. The building group nearest to it is marked near.
     */
    suspend fun getBuildingsList(gps: ArrayList<Double>, onError: OnResultError): List<RoomsBuildingEntity>

    suspend fun getFreeRooms(params: RoomsFreeRoomRequestEntity, onError: OnResultError): List<RoomsFreeRoomEntity>?
}
