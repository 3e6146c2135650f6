/*
 * Supplies timetable data from two sources: ruzApi for remote pages and the local timetable table
 * as a cache. Remote results are not stored here. A caller saves them with saveTimetable, reads
 * them back with getTimetableLocal and clears them with dropCache.
 */
package com.ixbefen.data.repositoryimpl

import com.ixbefen.data.api.RuzApi
import com.ixbefen.data.common.dateFormatterSimple
import com.ixbefen.data.common.logOnError
import com.ixbefen.data.common.resolveResult
import com.ixbefen.data.common.toEntityList
import com.ixbefen.data.db.DatabaseRepository
import com.ixbefen.data.models.TimetableDataEntity
import com.ixbefen.timetable.domain.entities.TimetableEntity
import com.ixbefen.timetable.domain.repositories.TimetableRepository
import com.ixbefen.timetable.domain.repositories.TimetableRequestParams
import com.ixbefen.timetable.domain.repositories.TimetableResult
import javax.inject.Inject

class TimetableRepositoryImpl @Inject constructor(
    private val db: DatabaseRepository,
    private val ruzApi: RuzApi
) : TimetableRepository {

    override suspend fun getTimetableRemote(params: TimetableRequestParams): TimetableResult? {
        // The start date is formatted with dateFormatterSimple, and the other filters and paging
        // values pass through unchanged.
        return ruzApi.getTimetable(
            start = dateFormatterSimple.format(params.start),
            offset = params.offset,
            email = params.email,
            count = params.count,
            student = params.student,
            lecturer = params.lecturer,
            group = params.group,
            auditorium = params.auditorium,
            discipline = params.discipline
        ).resolveResult(logOnError).let { data ->
            data?.let {
                // hasNext is true for any non-empty page, so paging stops only after a page comes
                // back empty. A null resolved result gives null instead of a TimetableResult.
                TimetableResult(
                    items = it.toEntityList()!!,
                    hasNext = it.size > 0
                )
            }
        }
    }

    override suspend fun saveTimetable(list: List<TimetableEntity>) {
        db.timetableDao.insertAll(
            list.map { item -> TimetableDataEntity.fromEntity(item) }
        )
    }

    override suspend fun getTimetableLocal(): List<TimetableEntity>? =
        db.timetableDao.getAll()?.toEntityList()

    override suspend fun dropCache() = db.timetableDao.nukeTable()
}
