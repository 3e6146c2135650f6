/*
 * Holds one course section's title and description as parsed by Gson and copies both, nulls
 * included, into a CourseSectionEntity.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.domain.entities.CourseSectionEntity

data class CourseSectionDataEntity(
    @SerializedName("title") var title: String?,
    @SerializedName("description") var description: String?
): BaseDataEntity<CourseSectionEntity> {
    override fun toEntity(): CourseSectionEntity {
        return CourseSectionEntity(title, description)
    }
}
