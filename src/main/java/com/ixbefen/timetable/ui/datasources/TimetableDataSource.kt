package com.ixbefen.timetable.ui.datasources

import android.content.SharedPreferences
import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.common.domain.entities.IdTitleEntity
import com.ixbefen.common.utils.isToday
import com.ixbefen.common.utils.isTomorrow
import com.ixbefen.core.common.string
import com.ixbefen.core.datasource.PaginatedDataSource
import com.ixbefen.core.datasource.PaginationResult
import com.ixbefen.core.enums.JobType
import com.ixbefen.timetable.R
import com.ixbefen.timetable.domain.entities.TimetableEntity
import com.ixbefen.timetable.domain.entities.TimetableEntityBundle
import com.ixbefen.timetable.domain.repositories.TimetableRequestParams
import com.ixbefen.timetable.domain.repositories.TimetableResult
import com.ixbefen.timetable.domain.usecases.TimetableUseCase
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Pages through the classes from params.start on and lays them out as rows: a day title
 * (IdTitleEntity with id DAY_ID) before the classes of each day, then one TimetableEntityBundle per
 * start time. Without skip_empty_days, days without classes between the first and the last shown
 * day get a title and a NO_LESSONS_ID row.
 */
open class TimetableDataSource @Inject constructor(
    private val timetableUseCase: TimetableUseCase,
    private val prefs: SharedPreferences
) : PaginatedDataSource<BaseEntity, PaginationResult<BaseEntity>>() {

    companion object {
        const val DAY_ID = "day"
        const val NO_LESSONS_ID = "no_lessons"
        const val PAGE_SIZE = 30

        const val PREF_MERGE_LESSONS = "merge_lessons"
        const val PREF_SKIP_EMPTY_DAYS = "skip_empty_days"
        const val PREF_OLD_ITEM_STYLE = "timetable_old_item_style"
    }

    val params = TimetableRequestParams(count = PAGE_SIZE)

    /**
     * Classes that start at the same time share one row. Only the new item style shows such rows.
     */
    var mergeLessons: Boolean = prefs.getBoolean(PREF_MERGE_LESSONS, true) &&
            !prefs.getBoolean(PREF_OLD_ITEM_STYLE, false)

    private val dayFormat = SimpleDateFormat("d MMMM", Locale("ru"))
    private val weekDayFormat = SimpleDateFormat("EEEE", Locale("ru"))

    /**
     * Offset of the page after the last loaded one, and the day of its last class.
     */
    private var nextOffset = 0
    private var lastDay: Date? = null

    override suspend fun load(
        job: JobType,
        lastJobResult: PaginationResult<BaseEntity>?
    ): PaginationResult<BaseEntity>? {
        if (job == JobType.LOAD_INIT_CACHE) {
            val cached = timetableUseCase.getCachedTimetable(dayStart(params.start))
            if (cached.isEmpty()) return null
            val rows = buildRows(cached, null)
            return PaginationResult(rows, TimetableResult(rows, false))
        }

        val next = job == JobType.LOAD_NEXT
        val offset = if (next) nextOffset else 0
        val result = timetableUseCase.getTimetable(params.copy(offset = offset)) ?: return null
        val lessons = result.data.filterIsInstance<TimetableEntity>()
        nextOffset = offset + lessons.size
        setHasMore(result.hasNext)

        val rows = buildRows(lessons, if (next) lastDay else null)
        return PaginationResult(rows, TimetableResult(rows, result.hasNext))
    }

    /**
     * The first page of the user's own timetable from today is kept as the cache shown on the next
     * start before the backend answers.
     */
    override suspend fun doAfter(
        lastJob: JobType,
        lastJobResult: PaginationResult<BaseEntity>?
    ) {
        val result = lastJobResult ?: return
        if (lastJob != JobType.LOAD_INIT || result.obj !is TimetableResult) return
        if (params.discipline != null || !params.start.isToday()) return
        val lessons = result.list.orEmpty()
            .filterIsInstance<TimetableEntityBundle>()
            .flatMap { it.lessons }
        timetableUseCase.cacheTimetable(lessons)
    }

    /**
     * Rows of the classes; [previousDay] is the day of the class shown last before them, if any.
     */
    private fun buildRows(lessons: List<TimetableEntity>, previousDay: Date?): ArrayList<BaseEntity> {
        val rows = ArrayList<BaseEntity>()
        val skipEmptyDays = prefs.getBoolean(PREF_SKIP_EMPTY_DAYS, false)
        var day = previousDay
        var bundle: ArrayList<TimetableEntity>? = null

        lessons.forEach { lesson ->
            val lessonDay = dayStart(lesson.dateStart ?: return@forEach)
            if (day == null || lessonDay != day) {
                bundle?.let { rows.add(TimetableEntityBundle(it)) }
                bundle = null
                if (!skipEmptyDays) {
                    // The days without classes since the last shown day, or since the start date
                    var empty = day?.let { addDays(it, 1) } ?: dayStart(params.start)
                    while (empty.before(lessonDay)) {
                        rows.add(IdTitleEntity(DAY_ID, dayTitle(empty)))
                        rows.add(IdTitleEntity(NO_LESSONS_ID, string(R.string.timetable_no_lessons)))
                        empty = addDays(empty, 1)
                    }
                }
                rows.add(IdTitleEntity(DAY_ID, dayTitle(lessonDay)))
                day = lessonDay
            }
            val current = bundle
            if (mergeLessons && current != null && current.first().dateStart == lesson.dateStart) {
                current.add(lesson)
            } else {
                current?.let { rows.add(TimetableEntityBundle(it)) }
                bundle = arrayListOf(lesson)
            }
        }
        bundle?.let { rows.add(TimetableEntityBundle(it)) }
        lastDay = day
        return rows
    }

    private fun dayTitle(day: Date): String {
        val date = dayFormat.format(day)
        return when {
            day.isToday() -> R.string.timetable_today_placeholder
            day.isTomorrow() -> R.string.timetable_tomorrow_placeholder
            else -> null
        }?.let { string(it).format(date) }
            ?: "${weekDayFormat.format(day).replaceFirstChar { it.uppercase() }}, $date"
    }

    private fun dayStart(date: Date): Date = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time

    private fun addDays(date: Date, days: Int): Date = Calendar.getInstance().apply {
        time = date
        add(Calendar.DAY_OF_MONTH, days)
    }.time
}
