/*
 * Maps an id and title between Gson-parsed JSON and the shared IdTitleEntity, in both directions.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.common.domain.entities.IdTitleEntity

data class UnitDataEntity(
    @SerializedName("id")
    var id: String,
    @SerializedName("title")
    var title: String?
) : BaseDataEntity<IdTitleEntity> {

    override fun toEntity(): IdTitleEntity {
        return IdTitleEntity(
            id = id,
            title = title
        )
    }

    companion object {
        /**
         * Returns null for a null entity, and turns a null id into an empty string because id here
         * is non-null.
         */
        fun fromEntity(entity: IdTitleEntity?): UnitDataEntity? {
            if (entity == null) return null
            return UnitDataEntity(
                id = entity.id ?: "",
                title = entity.title
            )
        }
    }
}
