package com.ixbefen.search.ui.adapters.holders

import android.view.ViewGroup
import com.ixbefen.common.entries.Entry
import java.util.Date

/**
 * Today's occupancy of an auditorium: the (start, end) of each class.
 */
data class AuditoriumTimetableEntry(
    val timetable: ArrayList<Pair<Date, Date>>
) : Entry<AuditoriumTimetableHolder>() {
    override fun createViewHolder(parent: ViewGroup): AuditoriumTimetableHolder =
        AuditoriumTimetableHolder.inflate(parent)
}
