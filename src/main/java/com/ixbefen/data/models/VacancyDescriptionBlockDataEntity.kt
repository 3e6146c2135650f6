/*
 * Holds one header-and-content block of a vacancy description as read from JSON, and copies both
 * nullable fields unchanged into a DescriptionBlockEntity.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.domain.entities.DescriptionBlockEntity

data class VacancyDescriptionBlockDataEntity(
    @SerializedName("header")
    var header: String?,
    @SerializedName("content")
    var content: String?,
): BaseDataEntity<DescriptionBlockEntity> {
    override fun toEntity(): DescriptionBlockEntity {
        return DescriptionBlockEntity(
            header = header,
            content = content
        )
    }
}
