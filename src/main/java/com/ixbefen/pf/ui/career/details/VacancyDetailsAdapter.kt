/*
 * Builds a flat, ordered list of typed entries for one vacancy and shows it in a RecyclerView. The
 * entries are a header with salary text, tag chips, an employer card, description sections,
 * contact rows and, optionally, similar employers. The list is filled once, from the init block
 * through the overridable initData. After that, the adapter methods only read it. Each entry
 * supplies its own view type, and the createHolder and bindHolder extensions build and fill the
 * matching holder.
 */
package com.ixbefen.pf.ui.career.details

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixbefen.common.entries.DividerEntry
import com.ixbefen.common.entries.Entry
import com.ixbefen.common.entries.FlexboxItemEntry
import com.ixbefen.common.entries.HeaderWithButtonEntry
import com.ixbefen.common.entries.TwoTextLinesItemEntry
import com.ixbefen.common.entries.bindHolder
import com.ixbefen.common.entries.createHolder
import com.ixbefen.common.utils.openPhone
import com.ixbefen.common.utils.openTelegram
import com.ixbefen.common.utils.sendEmail
import com.ixbefen.core.common.string
import com.ixbefen.domain.entities.EmployerEntity
import com.ixbefen.domain.entities.VacancyEntity
import com.ixbefen.domain.usecases.CareerUseCase
import com.ixbefen.pf.R
import com.ixbefen.pf.common.holders.EmployerEntry
import com.ixbefen.pf.common.holders.HtmlTextEntry
import com.ixbefen.pf.common.holders.TitleEntry
import com.ixbefen.pf.common.holders.VacancyHeaderEntry

open class VacancyDetailsAdapter(
    val context: Context,
    item: VacancyEntity,
    private val similarEmployers: List<EmployerEntity>? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Kept in display order and shared with subclasses. It is written only while initData runs.
     */
    protected val data: ArrayList<Entry<*>> = ArrayList()

    /**
     * The row of the contacts title, or -1 without contacts.
     */
    var contactsPosition = -1

    /**
     * This runs during superclass construction, so an overriding initData executes before the
     * subclass's own property initializers.
     */
    init {
        initData(item)
    }

    protected open fun initData(item: VacancyEntity) {
        // Salary line: bracket range, exact value, unpaid or not specified
        val salaryBuilder = StringBuilder()
        item.salaryEntity?.apply {
            // With a bracket, a nonzero first element gives the "from" text and a second element
            // gives the "to" text. The ruble sign is always appended. For example, [0, 80000]
            // skips "from" and yields a leading space, the "to" text and " ₽".
            if (bracket != null) {
                if (!bracket.isNullOrEmpty()) {
                    bracket!![0]?.toInt()?.let {
                        if (it != 0) salaryBuilder.append(String.format(string(R.string.salary_from), bracket!![0]))
                    }
                }
                bracket?.getOrNull(1)?.let {
                    salaryBuilder.append(" ").append(String.format(string(R.string.salary_to), it))
                }
                salaryBuilder.append(" ₽")
            } else if (exact != 0) {
                salaryBuilder.append(exact.toString()).append(" ₽")
            } else if (unpaid == true) {
                salaryBuilder.append(string(R.string.unpaid))
            } else salaryBuilder.append(string(R.string.salary_not_specified))
        }

        // Salary text is null only when salaryEntity is null, because every branch above appends
        // something.
        data.add(
            VacancyHeaderEntry(
                item.title,
                if(salaryBuilder.isEmpty()) null else salaryBuilder.toString(),
                item.request
            )
        )

        // Tags come in a fixed order: city, then employment types, industries and divisions.
        val tags = ArrayList<String>()
        item.place?.city?.let { tags.add(it) }
        // Codes that do not parse are skipped; return@forEach acts as continue.
        item.employmentType?.forEach { tags.add(CareerUseCase.EmploymentType.parse(it)?.title ?: return@forEach) }
        item.employer?.industry?.forEach { tags.add(CareerUseCase.Industry.parse(it)?.title ?: return@forEach) }
        item.employer?.division?.forEach { tags.add(CareerUseCase.Division.parse(it)?.title ?: return@forEach) }
        data.add(FlexboxItemEntry(tags))

        // A missing employer counts as 0 vacancies, and the same number fills the plural's
        // placeholder.
        val vacStr = context.resources.getQuantityString(
            R.plurals.vacancies_count,
            item.employer?.vacanciesCount ?: 0,
            item.employer?.vacanciesCount ?: 0
        )
        // The employer card is added even without an employer, with an empty id.
        data.add(EmployerEntry(item.employer?.id ?: "", item.employer?.title, vacStr, item.employer?.logo))

        item.descriptionBlocks?.apply {
            forEach {
                // A section is shown only when both its header and content are non-blank;
                // otherwise neither row is added.
                if(!it.header.isNullOrBlank() && !it.content.isNullOrBlank()){
                    data.add(HeaderWithButtonEntry(it.header.orEmpty()))
                    data.add(HtmlTextEntry(it.content.orEmpty()))
                }
            }
        }

        item.contact?.let {
            // This is read before the title is added, so it equals the title's index. The title is
            // added even if every contact field is null.
            contactsPosition = data.size
            data.add(TitleEntry(string(R.string.vacancy_apply_contacts)))
            it.email?.let {contact ->
                data.add(TwoTextLinesItemEntry(
                    title = string(R.string.vacancy_contact_email),
                    text = contact,
                    onClick = { context.sendEmail(contact) }
                ))
            }
            it.telegram?.let {contact ->
                data.add(TwoTextLinesItemEntry(
                    title = string(R.string.vacancy_contact_telegram),
                    text = contact,
                    onClick = { context.openTelegram(contact.removePrefix("@")) }
                ))
            }
            it.phone?.let {contact ->
                data.add(TwoTextLinesItemEntry(
                    title = string(R.string.vacancy_contact_phone),
                    text = contact,
                    onClick = { context.openPhone(contact) }
                ))
            }
        }

        // Similar employers use their description as the subtitle rather than a vacancy count.
        if (!similarEmployers.isNullOrEmpty()) {
            data.add(DividerEntry(padding = 0))

            data.add(TitleEntry(string(R.string.career_similar_employers)))
            similarEmployers.forEach {
                data.add(EmployerEntry(it.id, it.title, it.description, it.logo))
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return parent.createHolder(viewType)
    }

    override fun getItemCount(): Int = data.size

    /**
     * This value is what onCreateViewHolder passes to createHolder to choose the holder.
     */
    override fun getItemViewType(position: Int): Int = data[position].viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        holder.bindHolder(item)
    }
}
