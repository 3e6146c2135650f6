/*
 * Carries a rating type record between its Gson-named JSON fields and the domain RatingTypeEntity.
 * Every field is copied one to one in both directions with no defaults. Only id is non-nullable.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.domain.entities.RatingTypeEntity

data class RatingTypeDataEntity(
    @SerializedName("id")
    var id: String,
    @SerializedName("title")
    var title: String?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("retake")
    var retake: String?,
    @SerializedName("year")
    var year: String?,
    @SerializedName("module")
    var module: String?,
    @SerializedName("date")
    var date: String?,
) : BaseDataEntity<RatingTypeEntity> {
    /**
     * Arguments are positional, and all but id are nullable strings of the same type. Reordering
     * RatingTypeEntity's parameters would still compile but would swap values.
     */
    override fun toEntity(): RatingTypeEntity {
        return RatingTypeEntity(
            id,
            title,
            type,
            retake,
            year,
            module,
            date
        )
    }

    companion object {
        fun fromEntity(entity: RatingTypeEntity) = RatingTypeDataEntity(
            entity.id,
            entity.title,
            entity.type,
            entity.retake,
            entity.year,
            entity.module,
            entity.date
        )
    }
}
