/*
 * Serves campus buildings, grids and free rooms, caching the buildings and grids in freeRoomsDao.
 * The two flows only read that cache and map each row to a domain entity. getGrid and
 * getBuildingsList fetch from the network, clear the matching table, insert the new rows and
 * return them mapped. getFreeRooms goes to the network every time and stores nothing.
 */
package com.ixbefen.data.repositoryimpl

import com.ixbefen.common.domain.entities.OnResultError
import com.ixbefen.data.api.DumpApi
import com.ixbefen.data.api.RoomsApi
import com.ixbefen.data.common.logOnError
import com.ixbefen.data.common.resolveResult
import com.ixbefen.data.db.DatabaseRepository
import com.ixbefen.data.models.DumpRequestBuildingsBody
import com.ixbefen.domain.entities.CampusGridEntity
import com.ixbefen.domain.entities.RoomsBuildingEntity
import com.ixbefen.domain.entities.RoomsFreeRoomEntity
import com.ixbefen.domain.entities.RoomsFreeRoomRequestEntity
import com.ixbefen.domain.repositories.FreeRoomsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FreeRoomsRepositoryImpl @Inject constructor(
    private val db: DatabaseRepository,
    private val dumpApi: DumpApi,
    private val roomsApi: RoomsApi
) : FreeRoomsRepository {

    /**
     * This is a getter, so every read builds a new mapped flow over the DAO rather than returning
     * one shared instance.
     */
    override val buildingsFlow: Flow<List<RoomsBuildingEntity>>
        get() = db.freeRoomsDao.getBuildingsFlow().map { list -> list.map { it.toEntity() } }

    override fun getGridFlow(): Flow<List<CampusGridEntity?>?> =
        db.freeRoomsDao.getGridFlow().map { list -> list.map { it.toEntity() } }

    /**
     * The loaded grids replace the cached ones; a failed load keeps the cache.
     */
    override suspend fun getGrid(): List<CampusGridEntity>? =
        roomsApi.getGrid().resolveResult(logOnError)?.grids?.also {
            // The table is cleared before the insert, so the cache holds only the latest grids and
            // never mixes them with older ones.
            db.freeRoomsDao.nukeGrid()
            db.freeRoomsDao.insertGrid(it)
        }?.map { it.toEntity() }

    /**
     * The loaded buildings replace the cached ones; those of the campus nearest to gps are near.
     */
    override suspend fun getBuildingsList(gps: ArrayList<Double>, onError: OnResultError): List<RoomsBuildingEntity> {
        // If resolveResult gives null, the method returns an empty list before the cache is
        // touched, so the stored buildings survive a failed load.
        val campuses = dumpApi.getBuildingsGroups(DumpRequestBuildingsBody(gps)).resolveResult(onError)
            ?: return emptyList()
        // Each building is tagged near from its campus, and a null near counts as false. A campus
        // with null buildings adds no rows. Example: campus A with near=true and two buildings
        // plus campus B with near=null and one building give three rows, two of them near.
        val buildings = campuses.flatMap { campus ->
            campus.buildings.orEmpty().map { it.copy(near = campus.near == true) }
        }
        // Clearing the table first means buildings that are missing from the new answer do not
        // stay in the cache.
        db.freeRoomsDao.nukeTable()
        db.freeRoomsDao.insertAll(buildings)
        return buildings.map { it.toEntity() }
    }

    override suspend fun getFreeRooms(params: RoomsFreeRoomRequestEntity, onError: OnResultError): List<RoomsFreeRoomEntity>? =
        roomsApi.getFreeRooms(params).resolveResult(onError)?.rooms?.map { it.toEntity() }
}
