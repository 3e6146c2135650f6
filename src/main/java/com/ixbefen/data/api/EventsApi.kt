/*
 * Declares the Retrofit calls for booking event rooms: the building list and filter catalogs, a
 * filtered room search, one room's details for a date, and creating, listing and cancelling
 * reservations. Creating is a PUT on events/reservations. Cancelling is a DELETE on
 * events/reservations/{Id} that also carries a body.
 */
package com.ixbefen.data.api

import com.ixbefen.data.common.EmptyResult
import com.ixbefen.data.common.EventBookingListResult
import com.ixbefen.data.common.EventBuildingFiltersResult
import com.ixbefen.data.common.EventBuildingListResult
import com.ixbefen.data.common.EventRoomListResult
import com.ixbefen.data.common.EventRoomResult
import com.ixbefen.data.models.requests_body.DeleteReservationRequestBody
import com.ixbefen.data.models.requests_body.EventRoomsRequestBody
import com.ixbefen.data.models.requests_body.PutReservationRequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface EventsApi {
    @GET(BUILDINGS_ROUTE)
    suspend fun getBuildings(): EventBuildingListResult

    @GET(CATALOGS_ROUTE)
    suspend fun getFilters(): EventBuildingFiltersResult

    @POST(ROOMS_ROUTE)
    suspend fun getRooms(@Body params: EventRoomsRequestBody): EventRoomListResult

    /**
     * The room is fetched for the given date string, and editable_reservation_id is added to the
     * query only when it is non-null.
     */
    @GET("$ROUTE/rooms/{$ID}")
    suspend fun getRoomById(
        @Path(ID) id : String,
        @Query(DATE) date: String,
        @Query(EDITABLE_ID) editableId : String?
    ): EventRoomResult

    @PUT(RESERVATIONS_ROUTE)
    suspend fun putReservation(@Body params: PutReservationRequestBody) : EmptyResult

    /**
     * Возвращает все доступные для пользователя бронирования.
     */
    @GET(RESERVATIONS_ROUTE)
    suspend fun getBookingsList(): EventBookingListResult

    /**
     * Retrofit's DELETE annotation does not allow a request body, so the generic HTTP annotation
     * with hasBody = true is used instead. Its literal {Id} matches the ID constant.
     */
    @HTTP(method = "DELETE", path = "$RESERVATIONS_ROUTE/{Id}", hasBody = true)
    suspend fun deleteReservation(@Path(ID) id: String, @Body params: DeleteReservationRequestBody)
            :
            EmptyResult

    companion object {
        const val ROUTE = "events"
        const val BUILDINGS_ROUTE = "$ROUTE/buildings"
        const val CATALOGS_ROUTE = "$ROUTE/catalogs"
        const val ID = "Id"
        const val RESERVATIONS_ROUTE = "$ROUTE/reservations"
        const val ROOMS_ROUTE = "$ROUTE/rooms"
        const val DATE = "date"
        const val EDITABLE_ID = "editable_reservation_id"
    }
}
