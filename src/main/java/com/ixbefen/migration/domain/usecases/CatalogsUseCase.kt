/*
 * Forwards catalog loading to the injected MigrationRepository without caching or mapping, so a
 * null result reaches the caller unchanged.
 */
package com.ixbefen.migration.domain.usecases

import com.ixbefen.migration.domain.enities.MigrationCatalogsEntity
import com.ixbefen.migration.domain.repositories.MigrationRepository

import javax.inject.Inject

class CatalogsUseCase @Inject constructor(
    private val migrationRepo: MigrationRepository
) {
    suspend fun getCatalogs(): MigrationCatalogsEntity? {
        return migrationRepo.getCatalogs()
    }
}
