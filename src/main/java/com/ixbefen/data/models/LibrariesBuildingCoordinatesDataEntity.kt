/*
 * Latitude and longitude pair parsed from the lat and lng JSON keys. It is copied into
 * LibrariesBuildingCoordinatesEntity.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.domain.entities.LibrariesBuildingCoordinatesEntity

data class LibrariesBuildingCoordinatesDataEntity(
    @SerializedName("lat")
    var lat: Double,
    @SerializedName("lng")
    var lng: Double
) : BaseDataEntity<LibrariesBuildingCoordinatesEntity> {
    /**
     * Both values pass through as they are, without range checks or rounding.
     */
    override fun toEntity(): LibrariesBuildingCoordinatesEntity {
        return LibrariesBuildingCoordinatesEntity(
            lat = lat,
            lng = lng
        )
    }
}
