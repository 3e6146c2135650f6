/*
 * Gson model of a deadline that converts field for field to and from its domain entity, with no
 * defaults or format changes. Both converters pass the nine values by position, so a new field
 * must go in the same place in the constructor, in toEntity and in fromEntity.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.domain.entities.DeadlineEntity

data class DeadlineDataEntity(
    @SerializedName("_id")
    var id: String,
    @SerializedName("created_by")
    var createdBy: String?,
    @SerializedName("discipline")
    var discipline: String?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("expires_at")
    var expiresAt: Long?,
    @SerializedName("created_at")
    var createdAt: Long?,
    @SerializedName("updated_at")
    var updatedAt: Long?,
    @SerializedName("share_info")
    var shareInfo: String?
) : BaseDataEntity<DeadlineEntity> {

    /**
     * The timestamps stay as raw Long values.
     */
    override fun toEntity(): DeadlineEntity = DeadlineEntity(
        id, createdBy, discipline, title, description, expiresAt, createdAt, updatedAt, shareInfo
    )

    companion object {
        fun fromEntity(entity: DeadlineEntity): DeadlineDataEntity = DeadlineDataEntity(
            entity.id, entity.createdBy, entity.discipline, entity.title, entity.description,
            entity.expiresAt, entity.createdAt, entity.updatedAt, entity.shareInfo
        )
    }
}
