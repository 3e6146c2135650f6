/*
 * Converts between the Gson-mapped place record and the domain PlaceEntity. The coordinates array
 * is split into two separate values for the domain, and the array is rebuilt from them on the way
 * back.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.domain.entities.PlaceEntity

data class PlaceDataEntity(
    @SerializedName("name")
    var name: String?,
    @SerializedName("city")
    var city: String?,
    @SerializedName("location")
    var location: LocationDataEntity?
) : BaseDataEntity<PlaceEntity> {

    override fun toEntity(): PlaceEntity {
        // Coordinates are used only when the array holds exactly two values. Any other length, or
        // a missing location, leaves both values null.
        return PlaceEntity(
                name, city, location?.type,
                location?.coordinates?.let { if (it.size == 2) it[0] else null },
                location?.coordinates?.let { if (it.size == 2) it[1] else null }
        )
    }


    companion object {
        fun fromEntity(entity: PlaceEntity): PlaceDataEntity {
            return PlaceDataEntity(
                    entity.name, entity.city,
                    LocationDataEntity(
                            entity.type,
                            if (entity.lat != null && entity.lon != null) {
                                // The array is built only when lat and lon are both non-null, so
                                // lat 52.5 with a null lon gives null coordinates. The location
                                // object itself is still created with the type.
                                doubleArrayOf(entity.lat!!, entity.lon!!)
                            } else null
                    ))
        }
    }
}
