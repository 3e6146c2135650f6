package com.ixbefen.domain.entities

import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.common.domain.entities.CareerCatalogEntity
import kotlinx.parcelize.Parcelize

/**
 * The career catalogs, each a list of {id, name, description} items.
 */
@Parcelize
data class AllCareerCatalogsEntity(
    val industries: List<CareerCatalogEntity> = emptyList(),
    val functions: List<CareerCatalogEntity> = emptyList(),
    val employmentTypes: List<CareerCatalogEntity> = emptyList(),
    val educationLevels: List<CareerCatalogEntity> = emptyList(),
    val campuses: List<CareerCatalogEntity> = emptyList()
) : BaseEntity
