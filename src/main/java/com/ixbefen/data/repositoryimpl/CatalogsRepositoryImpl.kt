/*
 * Fetches the career catalogs from the API once and keeps them in memory, so later calls return
 * the cached copy without a network request; each non-exception return also copies the result into
 * the shared LocalCatalogs holder.
 */
package com.ixbefen.data.repositoryimpl

import com.ixbefen.data.api.CareerApi
import com.ixbefen.data.common.logOnError
import com.ixbefen.data.common.resolveResult
import com.ixbefen.domain.entities.AllCareerCatalogsEntity
import com.ixbefen.domain.repositories.CatalogsRepository
import com.ixbefen.domain.repositories.LocalCatalogs

import javax.inject.Inject

class CatalogsRepositoryImpl @Inject constructor(
        private val careerApi: CareerApi
) : CatalogsRepository {

    override var localCatalogs: AllCareerCatalogsEntity? = null

    override suspend fun getAllCatalogs(): AllCareerCatalogsEntity? {
        if (localCatalogs != null) {
            LocalCatalogs.localCatalogs = localCatalogs
            return localCatalogs
        }
        try {
            localCatalogs = careerApi.getCatalog().resolveResult(logOnError)?.toEntity()
        } catch (e: Exception) {
            // A thrown exception returns null and leaves the cache and LocalCatalogs untouched. A
            // null result also leaves the cache null, so the next call requests again.
            return null
        }
        LocalCatalogs.localCatalogs = localCatalogs
        return localCatalogs
    }
}
