/*
 * Loads the subordinates of the user named by email as one unpaged list, straight from the search
 * repository, and wraps them in a PaginationResult.
 */
package com.ixbefen.search.ui.datasources

import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.core.datasource.PaginatedDataSource
import com.ixbefen.core.datasource.PaginationResult
import com.ixbefen.core.enums.JobType
import com.ixbefen.search.domain.repositories.SearchRepository
import javax.inject.Inject

class UserSubordinatesDataSource @Inject constructor(
            private val repo: SearchRepository
      ) : PaginatedDataSource<BaseEntity, PaginationResult<BaseEntity>>() {

      /**
       * Read on every load; null reaches the repository as an empty string.
       */
      var email: String? = null

      override suspend fun load(
            job: JobType,
            lastJobResult: PaginationResult<BaseEntity>?
      ): PaginationResult<BaseEntity> {
            // Paging is switched off, so the whole list arrives in one load.
            setHasMore(false)
            val data = repo.findSubordinates(email.orEmpty())
            return PaginationResult(data)
      }

      override suspend fun doAfter(
            lastJob: JobType,
            lastJobResult: PaginationResult<BaseEntity>?
      ) = Unit
}
