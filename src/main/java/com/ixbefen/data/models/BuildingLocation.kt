/*
 * Gson model of a building location that passes its type and coordinate list unchanged into the
 * domain entity.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.domain.entities.BuildingLocationEntity

/**
 * Location of a building: a type and [longitude, latitude].
 */
data class BuildingLocation(
    @SerializedName("type")
    var type: String?,
    @SerializedName("coordinates")
    var coordinates: List<Double>?
) : BaseDataEntity<BuildingLocationEntity> {

    /**
     * A null coordinate list stays null.
     */
    override fun toEntity(): BuildingLocationEntity = BuildingLocationEntity(type, coordinates)
}
