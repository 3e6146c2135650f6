/*
 * Fetches every career catalog in one call, and exposes a read-write, nullable localCatalogs
 * property beside it.
 */
package com.ixbefen.domain.repositories

import com.ixbefen.domain.entities.AllCareerCatalogsEntity

interface CatalogsRepository {

    suspend fun getAllCatalogs(): AllCareerCatalogsEntity?

    var localCatalogs: AllCareerCatalogsEntity?
}
