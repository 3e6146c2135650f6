/*
 * Loads course pages from the remote repository for initial and next-page loads, or from local
 * storage for the cached first load, and saves a fresh first page locally when doAfter sees
 * LOAD_INIT.
 */
package com.ixbefen.pf.ui.lms.common

import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.core.datasource.PaginatedDataSource
import com.ixbefen.core.datasource.PaginationKeyed
import com.ixbefen.core.enums.JobType
import com.ixbefen.domain.entities.CourseEntity
import com.ixbefen.domain.repositories.CoursesParams
import com.ixbefen.domain.repositories.LmsRepository

abstract class LmsCoursesDataSource(
    private val repo: LmsRepository
) : PaginatedDataSource<BaseEntity, PaginationKeyed<BaseEntity, String?>>() {

    open val coursesParams = CoursesParams()

    open var saveToDb: Boolean = true

    override suspend fun load(
        job: JobType,
        lastJobResult: PaginationKeyed<BaseEntity, String?>?
    ): PaginationKeyed<BaseEntity, String?>? {

        // Only next-page loads continue from the previous cursor
        val cursor = when (job) {
            // For example, if the previous page came back with key "c2", LOAD_NEXT sends cursor
            // "c2".
            JobType.LOAD_NEXT -> lastJobResult?.key
            else -> null
        }

        val result = when (job) {
            JobType.LOAD_INIT, JobType.LOAD_NEXT -> {
                repo.getCoursesRemote(coursesParams.copy(cursor = cursor))
            }
            JobType.LOAD_INIT_CACHE -> {
                repo.getCoursesLocal()
            }
            else -> null
        }

        // Any other job type gets no result, so hasMore becomes false and the page has a null list
        // and key.
        hasMore = result?.hasMore ?: false

        return PaginationKeyed(list = result?.data, key = result?.nextCursor)
    }

    override suspend fun doAfter(
        lastJob: JobType,
        lastJobResult: PaginationKeyed<BaseEntity, String?>?
    ) {
        if (lastJob == JobType.LOAD_INIT && saveToDb) {
            // Non-course items are dropped before saving, and a null list skips the save.
            repo.saveCourses(lastJobResult?.list?.filterIsInstance<CourseEntity>() ?: return)
        }
    }

}
