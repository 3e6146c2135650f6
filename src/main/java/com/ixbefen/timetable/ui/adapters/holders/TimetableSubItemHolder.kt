/*
 * Binds one timetable entry into the timetable_subitem row: discipline, place, type, a "start -
 * end" time range, a lesson-number label and icons for streams, notes and risk levels. After the
 * text is filled, bind works out the label's text colour, tint and background alpha in two passes,
 * importance first and then the current time, and applies them to the label. Subclasses reuse the
 * looked-up views and override the open colour fields, and a click opens class details for the
 * bound item.
 */
package com.ixbefen.timetable.ui.adapters.holders

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixbefen.core.common.bind
import com.ixbefen.core.common.color
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.safe
import com.ixbefen.core.ui.BaseActivity
import com.ixbefen.timetable.R
import com.ixbefen.timetable.domain.entities.TimetableEntity
import com.ixbefen.timetable.ui.fragments.ClassDetailsFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

open class TimetableSubItemHolder(view: View) : RecyclerView.ViewHolder(view) {

    protected val labelLayout: View = view.findViewById(R.id.label_layout)
    protected val label: TextView = view.findViewById(R.id.label)
    protected val type: TextView = view.findViewById(R.id.type)
    protected val time: TextView = view.findViewById(R.id.time)
    protected val title: TextView = view.findViewById(R.id.title)
    protected val place: TextView = view.findViewById(R.id.place)
    protected val videocam: View = view.findViewById(R.id.video)
    protected val notes: View = view.findViewById(R.id.notes)
    protected val covidHighRisk: TextView = view.findViewById(R.id.covid_high_risk)
    protected val covidLowRisk: TextView = view.findViewById(R.id.covid_low_risk)

    /**
     * Each holder has its own 24-hour formatter, so 9:05 in the evening prints as "21:05".
     */
    protected val timeFormat: SimpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    /**
     * These are open so a subclass can change the colours; bind reads them through their getters.
     */
    protected open val importantColor: Int = color(R.color.orange)
    protected open val normalColor: Int = color(R.color.iconNormal)
    protected open val normalTextColor: Int = color(R.color.textSecondary)
    protected open val blueColor: Int = color(R.color.blue)

    open fun bind(item: TimetableEntity?) {
        if (item == null) return

        title.text = item.discipline

        // A non-blank auditorium and building are joined as "204, B"; if only one is present, it
        // is shown alone.
        val placeBuilder = StringBuilder()
        if (!item.auditorium.isNullOrBlank()) placeBuilder.append(item.auditorium)
        if (!item.building.isNullOrBlank()) {
            if (placeBuilder.isNotEmpty()) placeBuilder.append(", ")
            placeBuilder.append(item.building)
        }
        place bind placeBuilder

        type bind item.type

        time bind "${timeFormat.format(item.dateStart)} - ${timeFormat.format(item.dateEnd)}"

        // The label shows lessonNumberStart after safe(1) is applied to it.
        label.text = item.lessonNumberStart.safe(1).toString()

        // These are the defaults for an ordinary class that is not running: secondary text colour,
        // the normal icon tint and a faint background at alpha 60 out of 255.
        var textColor = normalTextColor
        var labelColor = normalColor
        var alpha = 60

        // Only importanceLevel 1 turns the label and the type orange.
        if (item.importanceLevel == 1) {
            textColor = importantColor
            labelColor = importantColor
            this.type.setTextColor(importantColor)
        } else {
            this.type.setTextColor(normalTextColor)
        }

        // A class in progress gets a solid blue label
        val now = Date()
        // This check runs after the importance check, so it takes precedence. An important class
        // running now gets an opaque blue label with white text, while its type stays orange. The
        // strict bounds leave out the exact start and end instants.
        if (now.after(item.dateStart) && now.before(item.dateEnd)) {
            alpha = 255
            labelColor = blueColor
            textColor = Color.WHITE
            time.setTextColor(blueColor)
        } else {
            this.time.setTextColor(normalTextColor)
        }

        // This is skipped when the label layout has no background; the alpha and tint are set on
        // the drawable, not on the view.
        labelLayout.background?.apply {
            setAlpha(alpha)
            setTint(labelColor)
        }

        label.setTextColor(textColor)

        // A stream icon appears only when there is at least one stream link, and a notes icon only
        // for a non-blank note.
        videocam.visibility = if (!item.streamLinks.isNullOrEmpty()) View.VISIBLE else View.GONE
        notes.visibility = if (!item.note.isNullOrBlank()) View.VISIBLE else View.GONE
        // Both risk views depend only on whether covidRisks is present; a missing level leaves
        // that text empty.
        covidHighRisk.visibility = if (item.covidRisks != null) View.VISIBLE else View.GONE
        covidLowRisk.visibility = if (item.covidRisks != null) View.VISIBLE else View.GONE

        covidHighRisk.text = item.covidRisks?.high?.toString()
        covidLowRisk.text = item.covidRisks?.low?.toString()

        // The listener captures the current item; if the row's context is not a BaseActivity, the
        // click does nothing.
        itemView onClick {
            val activity = itemView.context as? BaseActivity
            if (activity != null) {
                ClassDetailsFragment.Builder(item).go(activity)
            }
        }
    }

    companion object {
        fun inflate(parent: ViewGroup): TimetableSubItemHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.timetable_subitem, parent, false)
            return TimetableSubItemHolder(view)
        }
    }
}
