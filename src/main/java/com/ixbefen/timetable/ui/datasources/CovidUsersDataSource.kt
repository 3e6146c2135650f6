/*
 * Loads pages of users from TimetableCovidRepository for a paginated list, wrapping each returned
 * record as a CovidUserEntry inside an AnyEntity. The key of each returned page is the next
 * cursor, and the following load sends it back, so paging depends on the caller passing in the
 * last result. Every request copies currentParams and replaces only the cursor.
 */
package com.ixbefen.timetable.ui.datasources

import com.ixbefen.common.domain.entities.AnyEntity
import com.ixbefen.core.datasource.PaginatedDataSource
import com.ixbefen.core.datasource.PaginationKeyed
import com.ixbefen.core.enums.JobType
import com.ixbefen.timetable.domain.repositories.TimetableCovidRepository
import com.ixbefen.timetable.domain.repositories.UsersRequestParams
import com.ixbefen.timetable.ui.adapters.holders.CovidUserEntry
import javax.inject.Inject

class CovidUsersDataSource @Inject constructor(
    private val covidRepository: TimetableCovidRepository
) : PaginatedDataSource<AnyEntity, PaginationKeyed<AnyEntity, String?>>() {

    /**
     * Filters sent with every page request; a new value only affects later loads, because each
     * request copies it.
     */
    var currentParams: UsersRequestParams = UsersRequestParams()

    override suspend fun load(
        job: JobType,
        lastJobResult: PaginationKeyed<AnyEntity, String?>?
    ): PaginationKeyed<AnyEntity, String?> {
        // The first page is requested without a cursor
        val cursor = when (job) {
            JobType.LOAD_INIT -> null
            else -> lastJobResult?.key
        }
        // A null result gives a page with null data and a null key, and hasMore becomes false, so
        // paging stops.
        val result = covidRepository.getUsers(currentParams.copy(cursor = cursor))
        val nextCursor = result?.nextCursor
        val hasMore = result?.hasMore ?: false
        val data = result?.data?.map { AnyEntity(CovidUserEntry(it)) }
        setHasMore(hasMore)
        return PaginationKeyed(data, nextCursor)
    }

    override suspend fun doAfter(
        lastJob: JobType,
        lastJobResult: PaginationKeyed<AnyEntity, String?>?
    ) {

    }

}
