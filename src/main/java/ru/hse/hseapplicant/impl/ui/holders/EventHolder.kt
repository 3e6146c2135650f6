/*
 * Binds an EventEntity to a row with a combined date and time line, the title and the place. The
 * tap target is picked when the row is bound.
 */
package ru.hse.hseapplicant.impl.ui.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.core.common.bind
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.openBrowser
import java.text.SimpleDateFormat
import java.util.Locale
import ru.hse.hseapplicant.impl.R
import ru.hse.hsepplicant.domain.EventEntity

/**
 * A tap opens the event's first link, if it has one.
 */
class EventHolder(view: View) : BaseViewHolder(view) {

    private val date: TextView = view.findViewById(R.id.date)
    private val title: TextView = view.findViewById(R.id.title)
    private val place: TextView = view.findViewById(R.id.place)

    override fun bind(item: Entry<*>) {
        if (item !is EventEntry) return
        val event = item.data
        date.bind(formatDates(event))
        title.text = event.title
        place.bind(event.place)
        // Links whose url is null or empty are skipped. The result is captured by the click
        // listener, so a tap with no link does nothing.
        val link = event.links?.firstOrNull { !it.url.isNullOrEmpty() }?.url
        itemView.onClick {
            if (link != null) openBrowser(itemView.context, link)
        }
    }

    /**
     * Builds the line from whatever parts exist. Two different days give "start — end", one day
     * gives that day alone, and times "10:00" and "12:00" give "10:00–12:00". These are joined
     * with ", ", and null comes back when nothing is known.
     */
    private fun formatDates(event: EventEntity): String? {
        val format = SimpleDateFormat("d MMMM yyyy", Locale("ru"))
        val start = event.startDate?.let { format.format(it) }
        val end = event.endDate?.let { format.format(it) }
        // Dates are compared after formatting, so two instants on the same day show as one date.
        val dates = if (start != null && end != null && start != end) "$start — $end" else start ?: end
        val time = listOfNotNull(event.startTime, event.endTime).joinToString("–")
        return listOfNotNull(dates, time.takeIf { it.isNotEmpty() }).joinToString(", ").takeIf { it.isNotEmpty() }
    }

    companion object {
        fun inflate(parent: ViewGroup) = EventHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.applicant_event_holder, parent, false)
        )
    }
}
