/*
 * Pages an auditorium's timetable through the inherited TimetableDataSource and puts the
 * auditorium record at the head of the first page. The auditorium is fetched from SearchUseCase
 * only on LOAD_INIT. Before the record is inserted, its timetable is set to the start and end
 * pairs of today's lessons. A divider follows the record only when lessons were loaded.
 */
package com.ixbefen.search.ui.datasources

import android.content.SharedPreferences
import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.common.domain.entities.IdTitleEntity
import com.ixbefen.common.utils.isToday
import com.ixbefen.core.datasource.PaginationResult
import com.ixbefen.core.enums.JobType
import com.ixbefen.search.domain.entities.AuditoriumEntity
import com.ixbefen.search.domain.usecases.SearchUseCase
import com.ixbefen.timetable.domain.entities.TimetableEntityBundle
import com.ixbefen.timetable.domain.repositories.TimetableResult
import com.ixbefen.timetable.domain.usecases.TimetableUseCase
import com.ixbefen.timetable.ui.datasources.TimetableDataSource
import java.util.Date
import javax.inject.Inject

class AuditoriumDataSource @Inject constructor(
    timetableUseCase: TimetableUseCase,
    prefs: SharedPreferences,
    private val useCase: SearchUseCase
) : TimetableDataSource(timetableUseCase, prefs) {

    override suspend fun load(
        job: JobType,
        lastJobResult: PaginationResult<BaseEntity>?
    ): PaginationResult<BaseEntity>? {
        // Later pages leave ref null, so the header is added only once.
        val ref: AuditoriumEntity? = if (job == JobType.LOAD_INIT) {
            useCase.getAuditorium(params.auditorium)
        } else {
            null
        }

        // A null or false hasTimetable also takes the else branch, where setHasMore(false) stops
        // paging and an empty page is returned.
        return if (job == JobType.LOAD_NEXT || ref?.hasTimetable == true) {
            super.load(job, lastJobResult)
        } else {
            setHasMore(false)
            TimetableResult(arrayListOf(), false).let {
                PaginationResult(it.data, it)
            }
        }?.also { result ->
            if (ref != null) {
                val dates = arrayListOf<Pair<Date, Date>>()
                result.list?.forEach { entity ->
                    if (entity is TimetableEntityBundle) {
                        entity.lessons.firstOrNull()?.let { timetableEntity ->
                            if (timetableEntity.dateStart?.isToday() == true && timetableEntity.dateEnd != null && timetableEntity.dateStart != null) {
                                dates.add((timetableEntity.dateStart!!) to (timetableEntity.dateEnd!!))
                            }
                        }
                    }
                }

                ref.timetable = dates

                (result.list as? ArrayList<BaseEntity?>)?.apply {
                    val isEmpty = isEmpty()
                    add(0, ref)
                    // isEmpty was read before the header was inserted, so the divider lands
                    // between the header and the lessons only if there are lessons.
                    if (ref.hasTimetable == true && !isEmpty) {
                        add(1, IdTitleEntity(id = "divider", title = null))
                    }
                }
            }
        }
    }

    override suspend fun doAfter(
        lastJob: JobType,
        lastJobResult: PaginationResult<BaseEntity>?
    ) {
    }
}
