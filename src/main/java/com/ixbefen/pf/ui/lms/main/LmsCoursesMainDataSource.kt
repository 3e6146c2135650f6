/*
 * Reuses the shared LMS courses loading and, only for initial loads, puts an IdTitleEntity with
 * key "courses_current" at the front of the first page. Pages from every other job type pass
 * through unchanged.
 */
package com.ixbefen.pf.ui.lms.main

import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.common.domain.entities.IdTitleEntity
import com.ixbefen.core.datasource.PaginationKeyed
import com.ixbefen.core.enums.JobType
import com.ixbefen.domain.repositories.LmsRepository
import com.ixbefen.pf.ui.lms.common.LmsCoursesDataSource
import javax.inject.Inject

class LmsCoursesMainDataSource @Inject constructor(
    repo: LmsRepository
) : LmsCoursesDataSource(
    repo
) {

    override suspend fun load(
        job: JobType,
        lastJobResult: PaginationKeyed<BaseEntity, String?>?
    ): PaginationKeyed<BaseEntity, String?>? {
        val result = super.load(job, lastJobResult)
        // The header is inserted only when the list is really an ArrayList. If the result is null
        // or the list is another type, the page is returned without it.
        if (job == JobType.LOAD_INIT || job == JobType.LOAD_INIT_CACHE) {
            (result?.list as? ArrayList<BaseEntity>)?.add(0, IdTitleEntity("courses_current"))
        }
        return result
    }
}
