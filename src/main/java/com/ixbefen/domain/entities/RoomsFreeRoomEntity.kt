package com.ixbefen.domain.entities

import com.ixbefen.common.domain.entities.BaseEntity
import kotlinx.parcelize.Parcelize

/**
 * A room free in the searched time. facilities tell seats, sockets, a projector and the like.
 */
@Parcelize
data class RoomsFreeRoomEntity(
    val id: String,
    val fullName: String?,
    val description: String? = null,
    val type: String? = null,
    val images: List<String>? = null,
    val auditoriumFloor: String? = null,
    val auditorium_building: String? = null,
    val auditorium_sub_building: String? = null,
    val auditorium_type: String? = null,
    val facilities: List<FacilityEntity?>? = null
) : BaseEntity
