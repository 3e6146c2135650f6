/*
 * Puts a COVID banner at the top of the first timetable page when the COVID toggle is green or
 * yellow, and otherwise returns the inherited load result unchanged. With a banner, the inherited
 * result's list gets the banner first, plus an empty-view entry if the list was empty. If the
 * inherited load throws, a new result holding just the banner and empty view is returned instead
 * of the error.
 */
package com.ixbefen.pf.ui.timetable

import android.content.SharedPreferences

import com.ixbefen.common.domain.entities.AnyEntity
import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.common.entries.EmptyViewEntry
import com.ixbefen.core.common.string
import com.ixbefen.core.datasource.PaginationResult
import com.ixbefen.core.enums.JobType
import com.ixbefen.pf.R
import com.ixbefen.pf.common.holders.CovidBannerEntry
import com.ixbefen.timetable.domain.usecases.TimetableUseCase
import com.ixbefen.timetable.ui.datasources.TimetableDataSource
import com.ixbefen.toggles.usecases.Toggle
import com.ixbefen.toggles.usecases.TogglesUseCase

import java.util.ArrayList

import javax.inject.Inject

class AppTimetableDataSource @Inject constructor(
    private val useCase: TimetableUseCase,
    private val prefs: SharedPreferences,
    private val togglesUseCase: TogglesUseCase
) : TimetableDataSource(useCase, prefs) {

    override suspend fun load(
        job: JobType,
        lastJobResult: PaginationResult<BaseEntity>?
    ): PaginationResult<BaseEntity>? {
        // A banner is built only for LOAD_INIT, and only for the two toggle values below; any
        // other value means no banner.
        val banner = if (job == JobType.LOAD_INIT) {
            when (togglesUseCase.getToggleValue(Toggle.COVID)) {
                "COVID_TOGGLE_VALUE_GREEN" -> {
                    AnyEntity(CovidBannerEntry("COVID_TOGGLE_VALUE_GREEN"))
                }
                "COVID_TOGGLE_VALUE_YELLOW" -> {
                    AnyEntity(CovidBannerEntry("COVID_TOGGLE_VALUE_YELLOW"))
                }
                else -> null
            }
        } else {
            null
        }

        if (banner == null) {
            // Without a banner no extra entries are added and failures propagate.
            return super.load(job, lastJobResult)
        }

        val emptyEntity = if (job == JobType.LOAD_INIT || job == JobType.LOAD_INIT_CACHE) {
            AnyEntity(
                EmptyViewEntry(
                    string(R.string.no_timetable),
                    null,
                    R.drawable.personalisation,
                    null,
                    null
                )
            )
        } else {
            null
        }

        try {
            val timetable = super.load(job, lastJobResult)
            // If the result or its list is null, or the list is not an ArrayList, the cast gives
            // null and the result is returned without the banner.
            val timetableList = timetable?.list as? ArrayList<BaseEntity>

            if (timetableList?.isEmpty() == true && emptyEntity != null) {
                // Added before the banner is inserted, so the final order is banner, then empty
                // view.
                timetableList.add(emptyEntity)
            }

            timetableList ?: return timetable

            // Index 0 matters: AppTimetableFragment checks the first adapter item for the banner.
            timetableList.add(0, banner)

            return timetable
        } catch (throwable: Throwable) {
            // On failure the banner (and the empty view) is still shown
            val timetableList = arrayListOf<BaseEntity>().apply {
                add(banner)
                emptyEntity?.let { add(it) }
            }

            return PaginationResult(timetableList)
        }
    }
}
