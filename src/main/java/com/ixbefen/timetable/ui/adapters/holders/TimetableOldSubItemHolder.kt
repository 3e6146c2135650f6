/*
 * Binds one timetable entry into the timetable_subitem_old row, reusing the base holder's title,
 * place, type, stream, notes and risk views and adding separate start and end times, a lecturer
 * and a divider. bind fills the text, colours the times and divider by whether the class is
 * running now and by its importance, and sets a click that opens class details.
 */
package com.ixbefen.timetable.ui.adapters.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixbefen.core.common.bind
import com.ixbefen.core.common.color
import com.ixbefen.core.common.onClick
import com.ixbefen.core.ui.BaseActivity
import com.ixbefen.timetable.R
import com.ixbefen.timetable.domain.entities.TimetableEntity
import com.ixbefen.timetable.ui.fragments.ClassDetailsFragment
import java.util.Date

class TimetableOldSubItemHolder(view: View) : TimetableSubItemHolder(view) {

    private val timeStart = view.findViewById<TextView>(R.id.time_start)
    private val timeEnd = view.findViewById<TextView>(R.id.time_end)
    private val lecturer = view.findViewById<TextView>(R.id.lecturer)

    private val divider = view.findViewById<View>(R.id.divider)

    override val importantColor = color(R.color.orange)
    override val normalColor = color(R.color.blue)

    private val primaryTextColor = color(R.color.textPrimary)
    private val secondaryTextColor = color(R.color.textSecondary)
    private val dividerColor = color(R.color.divider)

    override fun bind(item: TimetableEntity?) {
        if (item == null) return

        title.text = item.discipline

        // Joins the non-blank parts with a comma: auditorium "204" and building "B" give "204, B",
        // a building alone gives "B", and neither leaves the place empty.
        val placeBuilder = StringBuilder()
        if (!item.auditorium.isNullOrBlank()) placeBuilder.append(item.auditorium)
        if (!item.building.isNullOrBlank()) {
            if (placeBuilder.isNotEmpty()) placeBuilder.append(", ")
            placeBuilder.append(item.building)
        }
        place bind placeBuilder

        type bind item.type
        timeStart bind timeFormat.format(item.dateStart)
        timeEnd bind timeFormat.format(item.dateEnd)
        lecturer bind item.lecturerName

        // A class in progress is highlighted
        val now = Date()
        // Both comparisons are strict, so a 10:00 to 11:30 class is highlighted at 10:45 but not
        // at exactly 10:00 or 11:30.
        if (now.after(item.dateStart) && now.before(item.dateEnd)) {
            // Only importanceLevel 1 counts as important; any other value takes blueColor from the
            // base holder.
            val color = if (item.importanceLevel == 1) importantColor else blueColor
            timeStart.setTextColor(color)
            timeEnd.setTextColor(color)
            divider.setBackgroundColor(color)
        } else {
            timeStart.setTextColor(primaryTextColor)
            timeEnd.setTextColor(secondaryTextColor)
            divider.setBackgroundColor(dividerColor)
        }

        // The type colour depends only on importance, not on the current time.
        if (item.importanceLevel == 1) {
            type.setTextColor(importantColor)
        } else {
            type.setTextColor(blueColor)
        }

        videocam.visibility = if (!item.streamLinks.isNullOrEmpty()) View.VISIBLE else View.GONE
        notes.visibility = if (!item.note.isNullOrBlank()) View.VISIBLE else View.GONE
        // Both risk views follow covidRisks alone; a missing level gives null text, which shows as
        // empty.
        covidHighRisk.visibility = if (item.covidRisks != null) View.VISIBLE else View.GONE
        covidLowRisk.visibility = if (item.covidRisks != null) View.VISIBLE else View.GONE

        covidHighRisk.text = item.covidRisks?.high?.toString()
        covidLowRisk.text = item.covidRisks?.low?.toString()

        // The listener captures this item; if the row's context is not a BaseActivity the click
        // does nothing.
        itemView onClick {
            val activity = itemView.context as? BaseActivity
            if (activity != null) {
                ClassDetailsFragment.Builder(item).go(activity)
            }
        }
    }

    companion object {
        fun inflate(parent: ViewGroup): TimetableOldSubItemHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.timetable_subitem_old, parent, false)
            return TimetableOldSubItemHolder(view)
        }
    }
}
