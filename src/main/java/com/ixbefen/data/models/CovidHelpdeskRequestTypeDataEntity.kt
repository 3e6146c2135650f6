/*
 * Maps a helpdesk request type between its Gson form and the domain entity; the annotations bind
 * the JSON keys id, name and description, and both conversions copy these three fields straight
 * across.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.covid.domain.entities.CovidHelpdeskRequestTypeEntity

data class CovidHelpdeskRequestTypeDataEntity(
    @SerializedName("id")
    var id: String?,

    @SerializedName("name")
    var name: String?,

    @SerializedName("description")
    var description: String?
) : BaseDataEntity<CovidHelpdeskRequestTypeEntity> {
    override fun toEntity(): CovidHelpdeskRequestTypeEntity =
        CovidHelpdeskRequestTypeEntity(
            id,
            name,
            description
        )

    companion object {
        // Returns null for a null entity rather than an object whose fields are all null.
        fun fromEntity(entity: CovidHelpdeskRequestTypeEntity?): CovidHelpdeskRequestTypeDataEntity? =
            if (null == entity) null else {
                CovidHelpdeskRequestTypeDataEntity(
                    entity.id,
                    entity.name,
                    entity.description
                )
            }
    }
}
