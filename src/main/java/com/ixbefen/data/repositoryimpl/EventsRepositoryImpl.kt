/*
 * Implements the events repository by calling the events network API, converting responses to
 * domain entities, and caching fetched buildings in the local reservations table that
 * buildingsFlow observes. Read calls resolve each response with logOnError and return null or an
 * empty list on failure. The two write calls resolve with toastOnError and report success as a
 * Boolean.
 */
package com.ixbefen.data.repositoryimpl

import com.ixbefen.common.domain.toArrayList
import com.ixbefen.data.api.EventsApi
import com.ixbefen.data.common.logOnError
import com.ixbefen.data.common.resolveResult
import com.ixbefen.data.common.toEntityList
import com.ixbefen.data.common.toastOnError
import com.ixbefen.data.db.DatabaseRepository
import com.ixbefen.data.models.requests_body.DeleteReservationRequestBody
import com.ixbefen.data.models.requests_body.EventRoomsRequestBody
import com.ixbefen.data.models.requests_body.PutReservationRequestBody
import com.ixbefen.domain.entities.EventBookingEntity
import com.ixbefen.domain.entities.EventBuildingFilterEntity
import com.ixbefen.domain.entities.EventRoomEntity
import com.ixbefen.domain.entities.RoomsBuildingEntity
import com.ixbefen.domain.repositories.EventsRepository
import com.ixbefen.domain.repositories.RoomRequestParams
import com.ixbefen.domain.repositories.RoomsParams

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class EventsRepositoryImpl @Inject constructor(
    private val db: DatabaseRepository,
    private val eventsApi: EventsApi
) : EventsRepository {

    /**
     * Custom getter, so db.reservationsDao is read again on each access rather than stored once.
     */
    private val dao get() = db.reservationsDao

    override val buildingsFlow: Flow<List<RoomsBuildingEntity>>
        get() = dao.getBuildingsFlow().map { it.toEntityList() ?: emptyList() }

    override suspend fun getFilters(): List<EventBuildingFilterEntity> {
        // Returns an empty list, not null, when either the resolved result or its filters field is
        // null.
        return eventsApi.getFilters()
            .resolveResult(logOnError)
            ?.filters?.map { it.toEntity() } ?: emptyList()
    }

    override suspend fun getBuildings(): List<RoomsBuildingEntity>? {
        // apply stores the raw response in the DAO before conversion, so nothing is inserted and
        // null is returned when resolveResult yields null.
        return eventsApi.getBuildings().resolveResult(logOnError)?.apply { dao.insertAll(this) }
            ?.toEntityList()
    }

    override suspend fun getRooms(params: RoomsParams): List<EventRoomEntity>? {
        return eventsApi.getRooms(
            EventRoomsRequestBody(
                start = params.start,
                end = params.end,
                equipments = params.roomType?.takeIf { it.isNotEmpty() }?.toArrayList(),
                building = params.smartId,
                capacity = params.capacity
            )
        ).resolveResult(logOnError)?.toEntityList()
    }

    override suspend fun getRoomById(
        id: String,
        date: String,
        editableReservationId: String?
    ): EventRoomEntity? {
        return eventsApi.getRoomById(id, date, editableReservationId)
            .resolveResult(logOnError)?.toEntity()
    }

    override suspend fun getMyRequests(): List<EventBookingEntity>? {
        return eventsApi.getBookingsList()
            .resolveResult(logOnError)
            ?.toEntityList()
    }

    override suspend fun sendRequest(params: RoomRequestParams): Boolean {
        // resolveResult runs only for its toast side effect; success depends solely on the
        // response's error field being null.
        return eventsApi.putReservation(PutReservationRequestBody.from(params))
            .also { it.resolveResult(toastOnError) }.error == null
    }

    override suspend fun cancelBooking(id: String, reason: String): Boolean {
        // Same success rule as sendRequest: toast on error, true only when error is null.
        return eventsApi.deleteReservation(
            id = id,
            params = DeleteReservationRequestBody(reason)
        ).also { it.resolveResult(toastOnError) }.error == null
    }

}
