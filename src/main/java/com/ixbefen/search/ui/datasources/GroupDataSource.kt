/*
 * Pages a group's timetable through TimetableDataSource and puts the group's UserEntity at the
 * head of the first page. The group is fetched from params.group only on LOAD_INIT. If its params
 * do not report a timetable, paging stops and an empty page is returned instead of calling
 * super.load. Unlike the auditorium source, a null result from super.load still yields a non-null
 * page.
 */
package com.ixbefen.search.ui.datasources

import android.content.SharedPreferences
import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.common.domain.entities.IdTitleEntity
import com.ixbefen.common.domain.entities.UserEntity
import com.ixbefen.core.datasource.PaginationResult
import com.ixbefen.core.enums.JobType
import com.ixbefen.search.domain.usecases.SearchUseCase
import com.ixbefen.timetable.domain.repositories.TimetableResult
import com.ixbefen.timetable.domain.usecases.TimetableUseCase
import com.ixbefen.timetable.ui.datasources.TimetableDataSource
import javax.inject.Inject

class GroupDataSource @Inject constructor(
    private val timetableUseCase: TimetableUseCase,
    private val useCase: SearchUseCase,
    private val prefs: SharedPreferences
) : TimetableDataSource(timetableUseCase, prefs) {

    override suspend fun load(
        job: JobType,
        lastJobResult: PaginationResult<BaseEntity>?
    ): PaginationResult<BaseEntity>? {
        val ref: UserEntity? = if (job == JobType.LOAD_INIT) {
            useCase.getGroup(params.group)
        } else {
            null
        }

        // On LOAD_NEXT the parent always loads, even though ref is null there.
        return if (job == JobType.LOAD_NEXT || ref?.params?.hasTimetable == true) {
            super.load(job, lastJobResult)
        } else {
            setHasMore(false)
            TimetableResult(arrayListOf(), false).let {
                PaginationResult(it.data, it)
            }
        }?.also { result ->
            (result.list as? ArrayList<BaseEntity?>)?.apply {
                // This is read before the insert, so the divider at index 1 is added only when
                // lessons came back.
                val isEmpty = isEmpty()
                if (ref != null) {
                    add(0, ref)

                    if (ref.params?.hasTimetable == true && !isEmpty) {
                        add(1, IdTitleEntity(id = "divider", title = null))
                    }
                }
            }
        } ?: arrayListOf<BaseEntity>().also { list ->
            if (ref != null) {
                // This branch runs only when super.load returned null. It gives a page holding
                // just the group, or an empty page after the first load.
                list.add(ref)
            }
        }.let { list ->
            // The same list backs both the pagination result and the timetable result
            PaginationResult(list, TimetableResult(list, false))
        }
    }

    override suspend fun doAfter(
        lastJob: JobType,
        lastJobResult: PaginationResult<BaseEntity>?
    ) {
    }
}
