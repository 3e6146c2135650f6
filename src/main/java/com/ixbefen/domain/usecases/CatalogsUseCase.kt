package com.ixbefen.domain.usecases

import com.ixbefen.domain.entities.AllCareerCatalogsEntity
import com.ixbefen.domain.repositories.CatalogsRepository
import javax.inject.Inject

class CatalogsUseCase @Inject constructor(
    private val catalogsRepository: CatalogsRepository
) {

    /**
     * The career catalogs, loaded once and then served from memory. Throws when they could not be
     * loaded, so that callers keep no empty catalogs.
     */
    suspend fun getCatalogs(): AllCareerCatalogsEntity =
        catalogsRepository.getAllCatalogs() ?: throw IllegalStateException("Career catalogs are not available")
}
