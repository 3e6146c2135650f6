/*
 * Holds one event booking as Gson reads it from JSON, with each property bound to its JSON key
 * through SerializedName. toEntity turns it into the domain EventBookingEntity, filling in
 * defaults, parsing dates and status, and converting the nested responsible profile.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.domain.entities.EventBookingEntity
import com.ixbefen.domain.entities.EventRoomEntity
import com.ixbefen.domain.entities.Status

/**
 * Every property except id is nullable, so a payload that lacks any other key still maps. The room
 * arrives already as the domain EventRoomEntity, while the responsible profile stays a data entity
 * until conversion.
 */
data class EventBookingDataEntity(
    @SerializedName("id") var id: String,
    @SerializedName("number") var number: Int?,
    @SerializedName("room_id") var roomId: String?,
    @SerializedName("room_name") var roomName: String?,
    @SerializedName("room_address") var roomAddress: String?,
    @SerializedName("start") var start: String?,
    @SerializedName("end") var end: String?,
    @SerializedName("participants") var participants: Int?,
    @SerializedName("quantity_external") var quantityExternal: Int?,
    @SerializedName("name") var name: String?,
    @SerializedName("phone") var phone: String?,
    @SerializedName("comment") var comment: String?,
    @SerializedName("status") var status: String?,
    @SerializedName("status_raw") var statusRaw: String?,
    @SerializedName("responsible_email") var responsibleEmail: String?,
    @SerializedName("responsible_comment") var responsibleComment: String?,
    @SerializedName("room") var room: EventRoomEntity?,
    @SerializedName("is_editable") var isEditable: Boolean?,
    @SerializedName("is_deletable") var isDeletable: Boolean?,
    @SerializedName("responsible_profile") var responsibleProfile: UserDataEntity?,
): BaseDataEntity<EventBookingEntity> {
    /**
     * Null counts (number, participants, quantityExternal) become 0. Start and end are parsed only
     * when present, so a missing time stays null. Status always goes through Status.parse, even
     * when null. All other fields, including the room and the editable and deletable flags, pass
     * through unchanged.
     */
    override fun toEntity(): EventBookingEntity {
        return EventBookingEntity(
            id = id,
            number = number ?: 0,
            roomId = roomId,
            roomName = roomName,
            roomAddress = roomAddress,
            start = start?.let { Status.DATE_FORMATTER.parse(it) },
            end = end?.let { Status.DATE_FORMATTER.parse(it) },
            participants = participants ?: 0,
            quantityExternal = quantityExternal ?: 0,
            name = name,
            phone = phone,
            comment = comment,
            status = Status.parse(status),
            statusRaw = statusRaw,
            responsibleEmail = responsibleEmail,
            responsibleComment = responsibleComment,
            room = room,
            isEditable = isEditable,
            isDeletable = isDeletable,
            responsibleProfile = responsibleProfile?.toEntity()
        )
    }
}
