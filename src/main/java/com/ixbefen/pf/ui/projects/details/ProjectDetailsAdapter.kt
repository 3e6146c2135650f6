/*
 * Turns one ProjectEntity into a flat list of display entries and serves that list to a
 * RecyclerView. The constructor calls initData once to fill it. initData appends a header, chips
 * and a description, then optional manager and document rows, then a titled block of label/value
 * rows; each row is added only when its source field is present. Each entry's viewType drives
 * holder creation, and binding is handed to createHolder and bindHolder. The order of entries in
 * data is therefore the order on screen.
 */
package com.ixbefen.pf.ui.projects.details

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixbefen.common.domain.entities.IdTitleEntity
import com.ixbefen.common.entries.Entry
import com.ixbefen.common.entries.TwoTextLinesItemEntry
import com.ixbefen.common.entries.UserEntry
import com.ixbefen.common.entries.bindHolder
import com.ixbefen.common.entries.createHolder
import com.ixbefen.core.BaseApplication
import com.ixbefen.core.common.color
import com.ixbefen.core.common.downloadFile
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.BaseActivity
import com.ixbefen.domain.entities.ProjectEntity
import com.ixbefen.pf.R
import com.ixbefen.pf.common.holders.File
import com.ixbefen.pf.common.holders.MarkItem
import com.ixbefen.pf.common.holders.ProjectChipsEntry
import com.ixbefen.pf.common.holders.ProjectDescriptionEntry
import com.ixbefen.pf.common.holders.ProjectHeaderEntry
import com.ixbefen.pf.common.holders.TitleEntry
import com.ixbefen.pf.ui.projects.list.ProgramsListBottomSheet
import com.ixbefen.search.ui.fragments.UserPagerFragment

open class ProjectDetailsAdapter(
    val context: Context,
    item: ProjectEntity,
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Index in this list equals adapter position, so getItemCount, getItemViewType and
     * onBindViewHolder all read the same sequence.
     */
    protected val data = arrayListOf<Entry<*>>()

    init {
        // Fills data during construction, so the item count is already correct before the
        // RecyclerView first asks for it.
        this.initData(item)
    }

    /**
     * An unrecognised project type gives an empty type label. Status comes from the nested request
     * and is null when there is no request.
     */
    protected fun getHeader(item: ProjectEntity): ProjectHeaderEntry {
        return ProjectHeaderEntry(
            title = item.title,
            icon = item.icon,
            color = item.tintColor,
            type = when(item.type) {
                "TYPE_RESEARCH" -> string(R.string.research_project)
                "TYPE_APPLIED" -> string(R.string.applied_project)
                "TYPE_SERVICE" -> string(R.string.service_project)
                else -> ""
            },
            status = item.request?.status
        )
    }

    /**
     * Any unrecognised or null status code maps to null text rather than an empty string.
     */
    protected fun getStatusText(status: String?): String? {
        return when(status) {
            "STATUS_OPEN" -> string(R.string.status_open)
            "STATUS_CLOSED" -> string(R.string.status_closed)
            "STATUS_FINISHED" -> string(R.string.status_finished)
            else -> null
        }
    }

    /**
     * Any unrecognised or null audience code maps to an empty string.
     */
    protected fun getAudienceText(audience: String?): String {
        return when(audience) {
            "AUDIENCE_SOLO" -> string(R.string.audience_solo)
            "AUDIENCE_GROUP" -> string(R.string.audience_group)
            "AUDIENCE_MUTUAL" -> string(R.string.audience_mutual)
            else -> ""
        }
    }

    protected open fun initData(item: ProjectEntity) {
        data.add(this.getHeader(item))
        data.add(
            ProjectChipsEntry(
                creditsCount = BaseApplication.appContext.resources.getQuantityString(
                    R.plurals.earned_credits,
                    item.credits,
                    item.credits
                ),
                applicationDate = item.applicationDeadlineDate.takeIf { !it.isNullOrEmpty() }?.run {
                    // This text is built only when the deadline is non-empty; otherwise
                    // applicationDate stays null.
                    BaseApplication.appContext.getString(R.string.application_deadline).format(item.applicationDeadlineDate)
                },
                realisationDate = if (!item.startDate.isNullOrEmpty() && !item.endDate.isNullOrEmpty())
                    string(R.string.realisation_time).format(item.startDate, item.endDate)
                else null,
                deadlineMissed = item.isDeadlineMissed
            )
        )
        // The description must be non-null, because the !! throws otherwise. A 450-character text
        // shows its first 300 characters plus "..." and starts collapsed. A 120-character text is
        // shown whole and starts expanded. Exactly 300 characters is not cut, but it starts
        // collapsed.
        data.add(ProjectDescriptionEntry(
            description = if (item.description!!.length > MAX_DESCRIPTION_LENGTH) item.description?.substring(0, MAX_DESCRIPTION_LENGTH) + "..." else item.description,
            descriptionLong = item.description,
            expanded = item.description!!.length < MAX_DESCRIPTION_LENGTH
        ))
        // The row is always added when a manager exists. A click opens the profile only if the id
        // is non-empty and the email is non-null, and the cast requires context to be a
        // BaseActivity.
        item.manager?.let { manager ->
            data.add(UserEntry(
                id = manager.id,
                name = manager.name,
                avatarUrl = manager.avatar,
                description = manager.description,
                onClick = {
                    if (!manager.id.isNullOrEmpty()) manager.email?.let {
                        UserPagerFragment.Builder(it).go(context as BaseActivity)
                    }
                }
            ))
        }
        // The click downloads from the document's link and uses its title as the file name
        // argument.
        item.document?.let { document ->
            data.add(File(
                link = document.link,
                title = document.title,
                onClick = {
                    context.downloadFile(document.link, document.title)
                }
            ))
        }
        // This section title sits above every label/value row that follows.
        data.add(TitleEntry(string(R.string.about_project)))
        // The mark row appears only for a positive mark and carries credits as its weight.
        if (item.mark > 0) {
            data.add(MarkItem(
                mark = item.mark,
                weight = item.credits
            ))
        }
        item.status?.let { data.add(TwoTextLinesItemEntry(
            title = string(R.string.project_status),
            text = getStatusText(it)
        )) }
        item.campus?.let { data.add(TwoTextLinesItemEntry(
            title = string(R.string.campus),
            text = IdTitleEntity.join(it)
        )) }
        item.unit?.let { data.add(TwoTextLinesItemEntry(
            title = string(R.string.project_unit),
            text = it.title
        )) }
        // The row shows the first program's title, plus a suffix counting the rest. For example,
        // three programs give "<first> (+2)". An empty list adds no row.
        item.programs?.let { programs ->
            if (programs.isEmpty()) return@let
            val spannedString = SpannableStringBuilder()
            // coerceAtMost(1) limits the sublist to the first program only.
            val firstPart = IdTitleEntity.join(programs.subList(0, programs.size.coerceAtMost(1)))
            spannedString.append(firstPart)
            if (programs.size > 1) {
                val secondPart = " (+${programs.size - 1})"
                spannedString.append(secondPart)
                // Both spans cover just the "(+N)" suffix, starting right after firstPart, so the
                // first title keeps its default style.
                spannedString.setSpan(
                    ForegroundColorSpan(color(R.color.blue)),
                    firstPart.length,
                    firstPart.length + secondPart.length,
                    0
                )
                spannedString.setSpan(
                    TypefaceSpan("sans-serif-medium"),
                    firstPart.length,
                    firstPart.length + secondPart.length,
                    0
                )
            }
            // A tap opens a bottom sheet listing every program, not only the first.
            data.add(TwoTextLinesItemEntry(
                title = string(R.string.recommended_programs),
                text = spannedString,
                onClick = { ProgramsListBottomSheet(context, programs).show() }
            ))
        }
        // An unknown employment code still adds the row, with empty text.
        item.employmentType?.let { data.add(TwoTextLinesItemEntry(
            title = string(R.string.employment_type),
            text = when(it) {
                "EMPLOYMENT_REMOTE" -> string(R.string.employment_type_remote)
                "EMPLOYMENT_EXPEDITION" -> string(R.string.employment_type_expedition)
                "EMPLOYMENT_PLACE" -> string(R.string.employment_type_place)
                else -> ""
            }
        )) }
        item.place?.let { data.add(TwoTextLinesItemEntry(
            title = string(R.string.project_realisation_place),
            text = it
        )) }
        // At least two course values are needed. [3, 3] shows "3", while [2, 4] uses the from–to
        // format.
        item.course?.let { if (it.size >= 2) data.add(TwoTextLinesItemEntry(
            title = string(R.string.courses),
            text = if (it[0] == it[1]) it[0].toString() else string(R.string.courses_from_to).format(it[0], it[1])
        )) }
        // This row is always present; a null mastersAllowed is shown as not allowed.
        data.add(TwoTextLinesItemEntry(
            title = string(R.string.magisters_allowed_title),
            text = string(if (item.mastersAllowed == true) R.string.magisters_allowed else R.string.magisters_not_allowed)
        ))
        item.audienceType?.let { data.add(TwoTextLinesItemEntry(
            title = string(R.string.audience_type),
            text = getAudienceText(it)
        )) }
        // Only exactly zero hides this row; any other value, negative included, is shown.
        if (item.availableSlots != 0) data.add(TwoTextLinesItemEntry(
            title = string(R.string.project_available_slots),
            text = item.availableSlots.toString()
        ))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return parent.createHolder(viewType)
    }

    override fun getItemCount(): Int = this.data.size

    /**
     * Returns the entry's own viewType, which is what createHolder later receives.
     */
    override fun getItemViewType(position: Int): Int = this.data[position].viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindHolder(holder, this.data[position])
    }

    companion object {
        /**
         * Character limit used by initData to cut and collapse long descriptions.
         */
        protected const val MAX_DESCRIPTION_LENGTH = 300
    }
}
