/*
 * Turns a CvEntity into a flat list of display entries for a RecyclerView and draws each one
 * through shared holder helpers chosen by view type. setData rebuilds that list from scratch in a
 * fixed order: user header, desired position, contacts, education, work experience and skills.
 * Every section after the header opens with a divider and a big header whose edit button, like
 * each add action, calls the optional Listener; with no listener those clicks do nothing. The item
 * count, view type and bind methods all read the same list, so it changes only in setData, which
 * ends by notifying the adapter.
 */
package com.ixbefen.pf.ui.cv.viewer

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.ixbefen.common.entries.DividerEntry
import com.ixbefen.common.entries.Entry
import com.ixbefen.common.entries.FlexboxItemEntry
import com.ixbefen.common.entries.HeaderWithButtonBigEntry
import com.ixbefen.common.entries.HeaderWithButtonEntry
import com.ixbefen.common.entries.IconItemEntry
import com.ixbefen.common.entries.TextEntry
import com.ixbefen.common.entries.TwoTextLinesItemEntry
import com.ixbefen.common.entries.bindHolder
import com.ixbefen.common.entries.createHolder
import com.ixbefen.core.common.string
import com.ixbefen.domain.entities.CvEntity
import com.ixbefen.domain.entities.CvExperienceEntity
import com.ixbefen.domain.entities.LanguageLevel
import com.ixbefen.domain.repositories.LocalCatalogs
import com.ixbefen.pf.R
import com.ixbefen.pf.common.holders.IconItemActionEntry
import com.ixbefen.pf.common.holders.UserGpa
import com.ixbefen.pf.common.holders.WorkExperience
import com.ixbefen.pf.ui.cv.builder.steps.CVBuilderBasicsView
import com.ixbefen.search.ui.adapters.holders.UserHeaderEntry
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.Period
import org.threeten.bp.format.DateTimeFormatter

open class CVViewerAdapter(
    val context: Context,
    val listener: Listener? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Ordered entries backing the adapter; index positions from RecyclerView map straight into
     * this list, and its subclasses can read it.
     */
    protected val data = ArrayList<Entry<*>>()

    /**
     * A null CV leaves the list empty but still notifies the adapter, so the screen is cleared
     * rather than left stale.
     */
    fun setData(cv: CvEntity?) {
        data.clear()
        if (cv != null) {
            val fio = cv.profile?.name
            val sb = StringBuilder()
            // Age is shown only when privacy.bdate is explicitly false; a missing privacy object
            // or a null flag hides it just like true.
            if (cv.privacy?.bdate == false) {
                val bdate = cv.profile?.birthDate
                // An unparsable birth date falls back to today, giving an age of zero
                val age = if (bdate != null)
                    // Period.years counts whole years only, so a birth date one day short of its
                    // 24th anniversary yields 23.
                    runCatching { LocalDate.parse(bdate, DateTimeFormatter.ofPattern("yyyy-MM-dd")) }
                        .getOrElse { LocalDate.now() }.let {
                            Period.between(it, LocalDate.now()).years
                        }
                else null
                // The age doubles as the plural quantity and the format argument, so the resource
                // picks the right word form for that number.
                if (age != null) sb.append(
                    context.resources.getQuantityString(
                        R.plurals.age, age, age
                    )
                )
            }
            // The comma goes in only when both an age and a campus are present, so the subtitle
            // never starts or ends with a separator.
            if (sb.isNotEmpty() && !cv.student?.campus.isNullOrEmpty()) sb.append(", ")
            // An empty campus string is treated like null and adds nothing.
            if (!cv.student?.campus.isNullOrEmpty()) sb.append(
                with(CVBuilderBasicsView) { cv.student?.campus!!.getCampusTitle(null) },
            )
            // The profile description is only a fallback when neither age nor campus produced
            // text, and it may itself leave the subtitle empty.
            if (sb.isEmpty()) sb.append(cv.profile?.description ?: "")
            data.add(
                UserHeaderEntry(
                    fio,
                    sb.toString(),
                    cv.avatar,
                    cv.profile?.type,
                    true,
                    null
                )
            )

            // Each following section repeats the same divider plus header pair, which keeps the
            // list order fixed whatever data is missing.
            data.add(DividerEntry(false, drawExtra = true))
            data.add(
                HeaderWithButtonBigEntry(R.string.cv_step_desired_position.string(),
                    R.string.edit.string(),
                    {
                        listener?.onEditDesiredPositionClicked()
                    })
            )
            data.add(TextEntry(text = cv.desiredPosition ?: "", needCollapse = true))

            data.add(DividerEntry(false, drawExtra = true))
            data.add(
                HeaderWithButtonBigEntry(R.string.cv_step_contacts.string(),
                    R.string.edit.string(),
                    {
                        listener?.onEditContactsClicked()
                    })
            )

            // Email, phone and Telegram are each handled the same way: a filled value becomes a
            // plain icon row, and a null or empty one becomes an add action that opens contact
            // editing.
            val email = cv.contact?.email
            if (!email.isNullOrEmpty()) data.add(
                IconItemEntry(
                    title = email, icon = R.drawable.ic_at_18dp
                )
            )
            else data.add(
                IconItemActionEntry(
                    R.string.add_email.string(),
                    R.drawable.ic_add_circle_24,
                    action = { listener?.onEditContactsClicked() },
                )
            )

            val phone = cv.contact?.phone
            if (!phone.isNullOrEmpty()) data.add(
                IconItemEntry(
                    title = phone, icon = R.drawable.ic_call_20dp
                )
            )
            else data.add(
                IconItemActionEntry(
                    R.string.add_phone.string(),
                    R.drawable.ic_add_circle_24,
                    action = { listener?.onEditContactsClicked() },
                )
            )

            val telegram = cv.contact?.telegram
            if (!telegram.isNullOrEmpty()) data.add(
                IconItemEntry(
                    title = telegram, icon = R.drawable.ic_tg
                )
            )
            else data.add(
                IconItemActionEntry(
                    R.string.add_telegram.string(),
                    R.drawable.ic_add_circle_24,
                    action = { listener?.onEditContactsClicked() },
                )
            )

            data.add(DividerEntry(false, drawExtra = true))
            data.add(
                HeaderWithButtonBigEntry(R.string.cv_step_education.string(),
                    R.string.edit.string(),
                    {
                        listener?.onEditEduClicked()
                    })
            )

            // Without a rating or a GPA the row shows "-"; the percentile is passed as it is and
            // may be null.
            val gpa = cv.rating?.gpa ?: "-"
            val gpaPercentile = cv.rating?.percentile
            data.add(UserGpa(gpa, gpaPercentile))

            // For each education record the list gets a year-range header, a university row with
            // its degree, then up to three optional detail rows.
            cv.edu?.forEach { eduEntry ->
                val range = StringBuilder(eduEntry.startYear)
                // A finished record reads like "2019 – 2023"; an open one ends with the lowercased
                // till-current-time string after the same dash.
                if (eduEntry.graduationYear != null) {
                    range.append(" – ")
                    range.append(eduEntry.graduationYear)
                } else {
                    range.append(" – ")
                    range.append(R.string.till_current_time.string().lowercase(Locale.getDefault()))
                }

                data.add(
                    HeaderWithButtonEntry(
                        title = range.toString(),
                    )
                )
                // The degree name comes from the local education-level catalog by id; if the
                // catalog is not loaded or the id is unknown, the row gets a null text.
                val degree = LocalCatalogs.localCatalogs?.educationLevels?.find {
                    it.id == eduEntry.degree
                }?.name

                data.add(
                    TwoTextLinesItemEntry(
                        title = eduEntry.uniTitle, text = degree
                    )
                )
                // Only null skips a detail row; an empty title still adds a row with an empty
                // value.
                if (eduEntry.facultyTitle != null) {
                    data.add(
                        TwoTextLinesItemEntry(
                            title = R.string.faculty.string(),
                            text = eduEntry.facultyTitle
                        )
                    )
                }
                if (eduEntry.programTitle != null) {
                    data.add(
                        TwoTextLinesItemEntry(
                            title = R.string.education_program.string(),
                            text = eduEntry.programTitle
                        )
                    )
                }
                if (eduEntry.speciality != null) {
                    data.add(
                        TwoTextLinesItemEntry(
                            title = R.string.cv_builder_speciality.string(),
                            text = eduEntry.speciality
                        )
                    )
                }
            }

            // The add-education action is always appended, even when there are no education
            // records.
            data.add(
                IconItemActionEntry(
                    text = R.string.cv_builder_previous_education_btn.string(),
                    icon = R.drawable.ic_add_circle_24,
                    action = { listener?.onEditEduClicked() },
                )
            )

            data.add(DividerEntry(false, drawExtra = true))
            data.add(
                HeaderWithButtonBigEntry(R.string.cv_step_work_experience.string(),
                    R.string.edit.string(),
                    {
                        // The section header and the trailing add button pass null, while each
                        // listed job passes its own entity.
                        listener?.onEditWorkClicked(null)
                    })
            )
            // Each job becomes one WorkExperience entry holding the date range, company, position,
            // description, duties and achievements.
            cv.experience?.forEach { workExp ->
                val range = StringBuilder()

                // A missing start date leaves the range without a start, so it begins with the
                // dash or with the till-now text.
                workExp.startDate?.let {
                    val start = CvExperienceEntity.DATE_FORMAT_EXTENDED.format(it)
                        .toString()
                    // Only the first character is title-cased with the default locale; the rest of
                    // the formatted date stays as the formatter produced it.
                    range.append(
                        start.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
                    )
                }
                if (workExp.endDate != null) {
                    range.append(" – ")
                    val end = CvExperienceEntity.DATE_FORMAT_EXTENDED.format(workExp.endDate)
                        .toString()
                    range.append(
                        end.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
                    )
                } else {
                    // Open-ended jobs join the start and the till-now text with a space, not the
                    // dash used for education ranges.
                    range.append(" ")
                    range.append(R.string.till_current_time.string().lowercase(Locale.getDefault()))
                }
                // Null company and position become empty strings, and null duty or achievement
                // collections become empty lists.
                data.add(WorkExperience(
                    range.toString(),
                    workExp.companyTitle ?: "",
                    workExp.position ?: "",
                    workExp.description,
                    workExp.duties?.toList() ?: emptyList(),
                    workExp.achievements?.toList() ?: emptyList(),
                    { listener?.onEditWorkClicked(workExp) },
                ))
            }
            data.add(
                IconItemActionEntry(
                    text = R.string.add_work.string(),
                    icon = R.drawable.ic_add_circle_24,
                    action = { listener?.onEditWorkClicked(null) },
                )
            )

            data.add(DividerEntry(false, drawExtra = true))
            // This header is labelled with the letter step, but its button opens skills editing.
            data.add(
                HeaderWithButtonBigEntry(R.string.cv_step_letter.string(),
                    R.string.edit.string(),
                    {
                        listener?.onEditSkillsClicked()
                    })
            )

            // Languages render as chips like "Name (Level)", where the level is the LanguageLevel
            // constant whose id matches, appended in its string form.
            if (cv.skills?.language?.isNotEmpty() == true) {
                val languages = ArrayList<String>()
                cv.skills?.language?.forEach {
                    languages.add(
                        buildString {
                            append(it.name)
                            append(" (")
                            append(LanguageLevel.values().find { level -> level.id == it.level })
                            append(')')
                        }
                    )
                }
                data.add(FlexboxItemEntry(languages, R.string.lang_knowledge.string()))
            }
            // Tech skills are shown as given, under their own chip group.
            if (cv.skills?.tech?.isNotEmpty() == true) {
                data.add(FlexboxItemEntry(cv.skills?.tech!!, R.string.tech_knowledge.string()))
            }

            // The add action appears only when language, tech and other skills are all null or
            // empty; other skills are never listed here, yet having any of them hides the action.
            if (cv.skills?.language.isNullOrEmpty() && cv.skills?.tech.isNullOrEmpty() &&
                cv.skills?.other.isNullOrEmpty()) {
                data.add(
                    IconItemActionEntry(
                        text = R.string.add_letter.string(),
                        icon = R.drawable.ic_add_circle_24,
                        action = { listener?.onEditSkillsClicked() },
                    )
                )
            }
        }

        // A full data-set change is signalled, since the whole list is rebuilt rather than edited
        // item by item.
        this.notifyDataSetChanged()
    }

    protected var factory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()

    /**
     * The holder type is created from the view type that getItemViewType took from the entry at
     * that position.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return parent.createHolder(viewType)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        return data[position].viewType
    }

    /**
     * Binding hands the entry itself to the holder helper, so each holder has to match the entry
     * type it was created for.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.bindHolder(data[position])
    }

    /**
     * Callbacks for the CV editing screens; each edit button and add action in setData calls one
     * of them.
     */
    interface Listener {
        fun onEditBasicsClicked()
        fun onEditDesiredPositionClicked()
        fun onEditContactsClicked()
        fun onEditSkillsClicked()
        fun onEditWorkClicked(exp: CvExperienceEntity?)
        fun onEditEduClicked()
    }
}
