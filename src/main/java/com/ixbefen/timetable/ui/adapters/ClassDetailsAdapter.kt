/*
 * Builds the rows of a class's details screen from one TimetableEntity in a fixed order, adding
 * each section only when its data is present. setData clears the old rows first and calls
 * notifyData at the end, so each call fully replaces the list. Sections after the title are
 * separated by BigDividerEntry rows. The COVID risk rows open the list of students themselves
 * rather than going through a constructor callback.
 */
package com.ixbefen.timetable.ui.adapters

import android.content.Context
import com.ixbefen.common.BaseRecyclerAdapter
import com.ixbefen.common.entries.BigDividerEntry
import com.ixbefen.common.entries.HeaderWithButtonEntry
import com.ixbefen.common.entries.TwoTextLinesItemEntry
import com.ixbefen.common.entries.UserEntry
import com.ixbefen.core.ui.BaseActivity
import com.ixbefen.timetable.R
import com.ixbefen.timetable.domain.entities.TimetableEntity
import com.ixbefen.timetable.ui.adapters.holders.ClassLinkEntry
import com.ixbefen.timetable.ui.adapters.holders.ClassTitleEntry
import com.ixbefen.timetable.ui.adapters.holders.CovidRiskEntry
import com.ixbefen.timetable.ui.fragments.CovidUsersFragment
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The details of a class: title, time, place, lecturers, links, note and COVID risk groups.
 * [onUserClickAction] gets the lecturer's email (blank when unknown), [onRoomClickAction] the
 * auditorium id.
 */
class ClassDetailsAdapter(
    private val onUserClickAction: (String) -> Unit,
    private val onRoomClickAction: (Int) -> Unit
) : BaseRecyclerAdapter() {

    /**
     * Day and month names always come out in Russian, whatever the device locale, while the time
     * format uses the device locale. setData capitalises the first letter of the formatted date.
     */
    private val dateFormat = SimpleDateFormat("EEEE, d MMMM", Locale("ru"))
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    fun setData(context: Context, entity: TimetableEntity) {
        // Starting from an empty list keeps repeated calls from stacking sections.
        clear()
        add(ClassTitleEntry(entity.discipline, entity.type))
        add(BigDividerEntry())

        // With no start date the time row is left out, even if dateEnd is set. Otherwise the row
        // reads the capitalised date, then the start time, then " - " and the end time when
        // dateEnd is set. For example, "..., 10:00 - 11:30" with an end and "..., 10:00" without
        // one.
        entity.dateStart?.let { start ->
            val end = entity.dateEnd?.let { " - ${timeFormat.format(it)}" }.orEmpty()
            add(
                TwoTextLinesItemEntry(
                    context.getString(R.string.class_details_time),
                    "${dateFormat.format(start).replaceFirstChar { it.uppercase() }}, ${timeFormat.format(start)}$end"
                )
            )
        }

        // Blank parts are dropped before joining. Auditorium "305" and building "B" give "305, B",
        // a blank auditorium gives just "B", and both blank skip the row.
        val place = listOfNotNull(
            entity.auditorium?.takeIf { it.isNotBlank() },
            entity.building?.takeIf { it.isNotBlank() }
        ).joinToString(", ")
        if (place.isNotEmpty()) {
            // An auditoriumId of 0 means the backend sent none, so the place is then shown without
            // a tap action.
            add(
                TwoTextLinesItemEntry(
                    context.getString(R.string.class_details_place),
                    place,
                    onClick = if (entity.auditoriumId != 0) {
                        { onRoomClickAction(entity.auditoriumId) }
                    } else {
                        null
                    }
                )
            )
        }

        val lecturers = entity.lecturerProfiles.orEmpty()
        // The section appears when there are profiles or at least a non-blank lecturerName.
        // Profiles win when both exist. The fallback row uses lecturerId as its id, so a missing
        // id shows up as "0".
        if (lecturers.isNotEmpty() || !entity.lecturerName.isNullOrBlank()) {
            add(BigDividerEntry())
            add(HeaderWithButtonEntry(context.getString(R.string.class_details_lecturers)))
            if (lecturers.isNotEmpty()) {
                lecturers.forEach { lecturer ->
                    add(UserEntry(lecturer.id, lecturer.fullName, lecturer.avatarUrl, lecturer.description) {
                        onUserClickAction(lecturer.email)
                    })
                }
            } else {
                add(UserEntry(entity.lecturerId.toString(), entity.lecturerName, entity.lecturerAvatarUrl, null) {
                    onUserClickAction(entity.lecturerEmail.orEmpty())
                })
            }
        }

        // Links with a null or blank URL are dropped. A blank description becomes null, so
        // ClassLinkHolder shows the URL itself as the text.
        val links = entity.streamLinks.orEmpty().filter { !it.link.isNullOrBlank() }
        if (links.isNotEmpty()) {
            add(BigDividerEntry())
            add(HeaderWithButtonEntry(context.getString(R.string.class_details_links)))
            links.forEach { add(ClassLinkEntry(it.description?.takeIf { text -> text.isNotBlank() }, it.link)) }
        }

        if (!entity.note.isNullOrBlank()) {
            add(BigDividerEntry())
            add(TwoTextLinesItemEntry(context.getString(R.string.class_details_note), entity.note))
        }

        // Both risk rows are added whenever covidRisks exists, even with null counts, which
        // CovidRiskHolder shows as 0. Each tap opens CovidUsersFragment for this class id and its
        // risk type. The activity comes from casting context, so it is null when the context given
        // to setData is not a BaseActivity.
        entity.covidRisks?.let { risks ->
            add(BigDividerEntry())
            add(CovidRiskEntry(context.getString(R.string.class_details_covid_high_risk), risks.high) {
                CovidUsersFragment.Builder(CovidUsersFragment.TYPE_HIGH_RISK, entity.id)
                    .go(context as? BaseActivity)
            })
            add(CovidRiskEntry(context.getString(R.string.class_details_covid_low_risk), risks.low) {
                CovidUsersFragment.Builder(CovidUsersFragment.TYPE_LOW_RISK, entity.id)
                    .go(context as? BaseActivity)
            })
        }

        // The view is told of the new rows only once the whole list is built.
        notifyData()
    }
}
