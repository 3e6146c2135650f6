/*
 * Loads search results as a single unpaged list: each load disables further paging, passes the job
 * and the shared request params to the search use case, and wraps the returned data in a
 * PaginationResult.
 */
package com.ixbefen.search.ui.datasources

import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.core.datasource.PaginatedDataSource
import com.ixbefen.core.datasource.PaginationResult
import com.ixbefen.core.enums.JobType
import com.ixbefen.search.domain.repositories.SearchRequestParams
import com.ixbefen.search.domain.usecases.SearchUseCase
import javax.inject.Inject

class SearchDataSource @Inject constructor(
            private val useCase: SearchUseCase,
      ) : PaginatedDataSource<BaseEntity, PaginationResult<BaseEntity>>() {

      /**
       * The same instance is kept for the life of this source and read on every load.
       */
      val params = SearchRequestParams()

      override suspend fun load(job: JobType, lastJobResult: PaginationResult<BaseEntity>?): PaginationResult<BaseEntity> {
            // Paging is cleared before the search runs, so no next page is requested.
            setHasMore(false)
            val data = useCase.search(job, params)
            return PaginationResult(data)
      }

      override suspend fun doAfter(
            lastJob: JobType,
            lastJobResult: PaginationResult<BaseEntity>?
      ) = Unit
}
