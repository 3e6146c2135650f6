/*
 * Maps a manager between JSON and the domain ManagerEntity; the position sits inside a nested
 * employment object in JSON but is flat in the domain type.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.domain.entities.ManagerEntity

data class ManagerDataEntity(

    @SerializedName("id")
    var id: String,

    @SerializedName("title")
    var title: String?,

    @SerializedName("image")
    var image: String?,

    @SerializedName("employment")
    var employment: EmploymentDataEntity?

) : BaseDataEntity<ManagerEntity> {
    /**
     * A missing employment object gives a null position rather than failing.
     */
    override fun toEntity(): ManagerEntity {
        return ManagerEntity(
            id,
            title,
            image,
            employment?.position
        )
    }

    data class EmploymentDataEntity(

        @SerializedName("position")
        var position: String?

    )

    companion object {
        fun fromEntity(entity: ManagerEntity?): ManagerDataEntity? {
            if (entity == null) return null
            // A null domain id becomes an empty string because id is non-null here, name fills
            // title, and an employment object is built even when position is null.
            return ManagerDataEntity(
                entity.id ?: "",
                entity.name,
                entity.image,
                EmploymentDataEntity(position = entity.position)
            )
        }
    }
}
