/*
 * Holds a grades page: the available academic years and the grade items.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.domain.entities.GradesEntity

data class GradesDataEntity(
    @SerializedName("available_academic_years")
    val availableAcademicYears: List<String>?,
    @SerializedName("items")
    val items: List<GradesItemDataEntity>?
) : BaseDataEntity<GradesEntity> {

    /**
     * Items are converted one by one; a null list stays null.
     */
    override fun toEntity(): GradesEntity = GradesEntity(availableAcademicYears, items?.map { it.toEntity() })
}
