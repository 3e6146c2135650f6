/*
 * Holds the room and floor read from those JSON keys and copies them unchanged into a
 * NavigationEntity for the domain layer.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.domain.entities.NavigationEntity

data class NavigationDataEntity(
    @SerializedName("room") var room: Int,
    @SerializedName("floor") var floor: Int
) : BaseDataEntity<NavigationEntity> {
    override fun toEntity() = NavigationEntity(
        room = room,
        floor = floor
    )
}
