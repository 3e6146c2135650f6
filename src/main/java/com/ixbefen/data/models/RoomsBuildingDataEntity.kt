/*
 * Maps a building record between JSON and RoomsBuildingEntity. The "_id" key fills hashId and "id"
 * fills id, and location is converted through its own toEntity.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.domain.entities.RoomsBuildingEntity

data class RoomsBuildingDataEntity(
    @SerializedName("_id")
    var hashId: String,
    @SerializedName("id")
    var id: String,
    @SerializedName("name")
    var name: String?,
    @SerializedName("address")
    var address: String?,
    @SerializedName("campus")
    var campus: String?,
    @SerializedName("location")
    var location: BuildingLocation,
    @SerializedName("distance")
    var distance: Int?,
    var near: Boolean? = false,
) : BaseDataEntity<RoomsBuildingEntity> {

    /**
     * A null distance becomes 0. The near == true comparison turns a null near into false, so the
     * entity always receives a plain Boolean.
     */
    override fun toEntity(): RoomsBuildingEntity {
        return RoomsBuildingEntity(
            hashId,
            id,
            name,
            address,
            campus,
            location.toEntity(),
            distance ?: 0,
            near == true,
        )
    }

    /**
     * Builds the same mapping, but the caller's isNear replaces the stored near value. This
     * object's fields are left unchanged.
     */
    fun toEntity(isNear: Boolean): RoomsBuildingEntity {
        return RoomsBuildingEntity(
            hashId,
            id,
            name,
            address,
            campus,
            location.toEntity(),
            distance ?: 0,
            isNear
        )
    }

}
