package com.ixbefen.domain.repositories

import com.ixbefen.domain.entities.EventBookingEntity
import com.ixbefen.domain.entities.EventBuildingFilterEntity
import com.ixbefen.domain.entities.EventRoomEntity
import com.ixbefen.domain.entities.RoomsBuildingEntity
import kotlinx.coroutines.flow.Flow

/**
 * Room booking: buildings, room filters, rooms, a room's schedule, and the user's bookings.
 */
interface EventsRepository {

    val buildingsFlow: Flow<List<RoomsBuildingEntity>>

    suspend fun getFilters(): List<EventBuildingFilterEntity>

    suspend fun getBuildings(): List<RoomsBuildingEntity>?

    suspend fun getRooms(params: RoomsParams): List<EventRoomEntity>?

    suspend fun getRoomById(
        id: String,
        bookingDate: String,
        reservationId: String?
    ): EventRoomEntity?

    suspend fun getMyRequests(): List<EventBookingEntity>?

    /**
     * True when the server accepted the booking.
     */
    suspend fun sendRequest(params: RoomRequestParams): Boolean

    suspend fun cancelBooking(id: String, reason: String): Boolean
}
