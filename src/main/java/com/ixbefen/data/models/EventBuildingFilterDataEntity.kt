/*
 * Gson model of a building filter option: an id and a name, both required and copied into the
 * domain entity.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.domain.entities.EventBuildingFilterEntity

data class EventBuildingFilterDataEntity(
    @SerializedName("id")
    var id: String,
    @SerializedName("name")
    var name: String
) : BaseDataEntity<EventBuildingFilterEntity> {

    override fun toEntity(): EventBuildingFilterEntity = EventBuildingFilterEntity(id, name)
}
