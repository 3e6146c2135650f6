/*
 * Gson target for the career catalogs response. Each JSON array under its CATALOG_ key fills one
 * list, and toEntity turns the object into AllCareerCatalogsEntity.
 */
package com.ixbefen.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ixbefen.data.common.toEntityList
import com.ixbefen.domain.entities.AllCareerCatalogsEntity

/**
 * Keeps the class and its fields through R8 shrinking so Gson can still find them by reflection.
 */
@Keep
data class AllCareerCatalogsDataEntity(
    @SerializedName("CATALOG_INDUSTRIES")
    val industries: List<CareerCatalogDataEntity>?,
    @SerializedName("CATALOG_FUNCTIONS")
    val functions: List<CareerCatalogDataEntity>?,
    @SerializedName("CATALOG_EMPLOYMENT_TYPES")
    val employmentTypes: List<CareerCatalogDataEntity>?,
    @SerializedName("CATALOG_EDUCATION_LEVELS")
    val educationLevels: List<CareerCatalogDataEntity>?,
    @SerializedName("CATALOG_CAMPUSES")
    val campuses: List<CareerCatalogDataEntity>?,
) : BaseDataEntity<AllCareerCatalogsEntity> {
    /**
     * A missing or null array becomes an empty list. For example, a response without
     * CATALOG_CAMPUSES yields campuses = [] rather than null.
     */
    override fun toEntity(): AllCareerCatalogsEntity =
        AllCareerCatalogsEntity(
            industries = this.industries?.toEntityList() ?: emptyList(),
            functions = this.functions?.toEntityList() ?: emptyList(),
            employmentTypes = this.employmentTypes?.toEntityList() ?: emptyList(),
            educationLevels = this.educationLevels?.toEntityList() ?: emptyList(),
            campuses = this.campuses?.toEntityList() ?: emptyList()
        )
}
