package com.ixbefen.domain.repositories

import com.ixbefen.domain.entities.AllCareerCatalogsEntity

/**
 * The career catalogs last loaded, for places that cannot wait for a load.
 */
object LocalCatalogs {
    var localCatalogs: AllCareerCatalogsEntity? = null
}
