package com.ixbefen.domain.repositories

import com.ixbefen.domain.entities.AllCareerCatalogsEntity

interface CatalogsRepository {

    suspend fun getAllCatalogs(): AllCareerCatalogsEntity

    fun setLocalCatalogs(catalogs: AllCareerCatalogsEntity)

    /**
     * Unlike getAllCatalogs, this does not suspend, and callers must handle a null result.
     */
    fun getLocalCatalogs(): AllCareerCatalogsEntity?
}
