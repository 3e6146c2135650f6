/*
 * Maps a program's id and title between its Gson form and the shared IdTitleEntity.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.common.domain.entities.IdTitleEntity

data class ProgramDataEntity(
    @SerializedName("id")
    var id: String,
    @SerializedName("title")
    var title: String?
) : BaseDataEntity<IdTitleEntity> {

    override fun toEntity(): IdTitleEntity {
        return IdTitleEntity(id, title)
    }

    companion object {
        fun fromEntity(entity: IdTitleEntity): ProgramDataEntity {
            // A null domain id becomes an empty string, because the data-side id is non-null.
            return ProgramDataEntity(
                entity.id ?: "", entity.title
            )
        }
    }
}
