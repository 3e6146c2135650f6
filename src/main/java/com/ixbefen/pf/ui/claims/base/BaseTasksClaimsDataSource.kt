/*
 * Maps generic paging jobs onto cursor-based repository calls through the abstract load(cursor).
 * Each page's next cursor is kept in the result so the following LOAD_NEXT can continue from it.
 */
package com.ixbefen.pf.ui.claims.base

import com.ixbefen.common.domain.entities.ListEntity
import com.ixbefen.core.datasource.PaginatedDataSource
import com.ixbefen.core.datasource.PaginationResult
import com.ixbefen.core.enums.JobType
import com.ixbefen.domain.entities.TaskClaimEntity

abstract class BaseTasksClaimsDataSource :
    PaginatedDataSource<TaskClaimEntity, PaginationResult<TaskClaimEntity>>() {

    override suspend fun load(
        job: JobType,
        lastJobResult: PaginationResult<TaskClaimEntity>?
    ): PaginationResult<TaskClaimEntity> {
        // Only LOAD_NEXT reuses the previous result's cursor, and every other job type restarts
        // from the first page.
        val cursor = when (job) {
            JobType.LOAD_NEXT -> {
                lastJobResult?.obj as? String
            }
            else -> null
        }

        val response = load(cursor)
        // A null response or a missing next cursor ends paging.
        setHasMore(response?.nextCursor != null)
        return PaginationResult(response?.data, response?.nextCursor)
    }

    override suspend fun doAfter(
        lastJob: JobType,
        lastJobResult: PaginationResult<TaskClaimEntity>?
    ) {
        // is not required
    }

    abstract suspend fun load(cursor: String?): ListEntity<TaskClaimEntity>?
}
