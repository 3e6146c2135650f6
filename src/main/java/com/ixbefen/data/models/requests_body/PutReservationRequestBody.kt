/*
 * Builds the JSON body for a room reservation from the domain RoomRequestParams. from copies the
 * room and reservation ids, counts, name and comment across unchanged, renaming membersCount to
 * participants and phoneNumber to phone. start and end are the only non-null strings, and both are
 * built by getDate with the shared dateFormatter. Both ids are nullable, so the same body can be
 * sent with either one filled.
 */
package com.ixbefen.data.models.requests_body

import com.google.gson.annotations.SerializedName
import com.ixbefen.data.common.dateFormatter
import com.ixbefen.data.common.getDate
import com.ixbefen.domain.repositories.RoomRequestParams

data class PutReservationRequestBody(
    @SerializedName("room_id")
    val roomId: String?,
    @SerializedName("reservation_id")
    val reservationId: String?,
    @SerializedName("start")
    val start: String,
    @SerializedName("end")
    val end: String,
    @SerializedName("participants")
    val participants: Int,
    @SerializedName("quantity_external")
    val quantityExternal: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("comment")
    val comment: String?
) {
    /**
     * A direct constructor call would need start and end already formatted as strings; from does
     * that formatting from the separate date and time fields.
     */
    companion object {
        /**
         * start and end take the day of params.date and the time of params.start / params.end.
         */
        fun from(params: RoomRequestParams) = PutReservationRequestBody(
            roomId = params.roomId,
            reservationId = params.reservationId,
            start = getDate(params.date, params.start, dateFormatter),
            end = getDate(params.date, params.end, dateFormatter),
            participants = params.membersCount,
            quantityExternal = params.quantityExternal,
            name = params.name,
            phone = params.phoneNumber,
            comment = params.comment
        )
    }
}
