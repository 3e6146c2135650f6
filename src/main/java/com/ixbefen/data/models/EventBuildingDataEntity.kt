/*
 * Maps a building record from JSON, which carries both the "_id" hash and the plain "id", into the
 * domain RoomsBuildingEntity. The nested location is converted through its own toEntity.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.domain.entities.RoomsBuildingEntity

data class EventBuildingDataEntity (
    @SerializedName("_id") var hashId: String,
    @SerializedName("id") var id: String,
    @SerializedName("name") var name: String?,
    @SerializedName("address") var address: String?,
    @SerializedName("campus") var campus: String?,
    @SerializedName("location") var location: BuildingLocation,
    @SerializedName("distance") var distance: Int?,
    @SerializedName("smartevent_id") var smartevent_id: String = "",
) : BaseDataEntity<RoomsBuildingEntity> {
    /**
     * A missing distance becomes 0. smarteventId is passed by name while the rest are positional,
     * so their order must match RoomsBuildingEntity's constructor.
     */
    override fun toEntity() : RoomsBuildingEntity {
        return RoomsBuildingEntity(
            hashId,
            id,
            name,
            address,
            campus,
            location.toEntity(),
            this.distance ?: 0,
            smarteventId = smartevent_id
        )
    }
}
