package com.ixbefen.migration.domain.enities

import com.ixbefen.common.domain.entities.CareerCatalogEntity

/**
 * The catalogs the wizard offers to pick from.
 */
data class MigrationCatalogsEntity(
    val citizenship: List<CareerCatalogEntity>,
    val visaMultiplicity: List<CareerCatalogEntity>,
    val senseOfArrival: List<CareerCatalogEntity>,
    val typeOfReplacement: List<CareerCatalogEntity>,
    val dormitories: List<CareerCatalogEntity>,
)
