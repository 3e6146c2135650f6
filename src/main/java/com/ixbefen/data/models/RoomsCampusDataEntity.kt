/*
 * Gson model of a campus in the free rooms data. Its toEntity converts each building and hands it
 * the campus's near flag, treating a null flag as false and a null building list as empty.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.domain.entities.RoomsCampusEntity

data class RoomsCampusDataEntity(
    @SerializedName("near")
    var near: Boolean?,
    @SerializedName("campus")
    var campus: String?,
    @SerializedName("buildings")
    var buildings: ArrayList<RoomsBuildingDataEntity>?
) : BaseDataEntity<RoomsCampusEntity> {

    /**
     * The buildings of the campus nearest to the user are marked near.
     */
    override fun toEntity(): RoomsCampusEntity = RoomsCampusEntity(
        near,
        campus,
        buildings.orEmpty().mapTo(arrayListOf()) { it.toEntity(near == true) }
    )
}
