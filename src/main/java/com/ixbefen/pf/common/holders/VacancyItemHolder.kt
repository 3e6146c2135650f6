/*
 * Renders a vacancy card in the career_item layout from a VacancyEntity, reached either through a
 * Career entry or by calling bind(vacancy) directly. It builds a salary line and shows the title,
 * employer name and formatted creation date. It loads the employer logo with Glide, using a
 * cross-fade and 4 dp rounded corners. It fills a flexbox with chips for the city and for parsed
 * employment, industry and division codes, and makes the whole item open VacancyDetailsFragment
 * for that vacancy.
 */
package com.ixbefen.pf.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.google.android.flexbox.FlexboxLayout
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.common.entries.FlexboxHolder
import com.ixbefen.core.common.string
import com.ixbefen.core.common.dip
import com.ixbefen.core.common.onClick
import com.ixbefen.core.ui.BaseActivity
import com.ixbefen.domain.entities.VacancyEntity
import com.ixbefen.domain.usecases.CareerUseCase.Division
import com.ixbefen.domain.usecases.CareerUseCase.EmploymentType
import com.ixbefen.domain.usecases.CareerUseCase.Industry
import com.ixbefen.pf.R
import com.ixbefen.pf.ui.career.details.VacancyDetailsFragment

class VacancyItemHolder(
    view: View
) : BaseViewHolder(view) {
    val title: TextView = view.findViewById(R.id.title)
    val subtitle: TextView = view.findViewById(R.id.subtitle)
    val image: ImageView = view.findViewById(R.id.image)
    val name: TextView = view.findViewById(R.id.name)
    val date: TextView = view.findViewById(R.id.date)
    val flexbox: FlexboxLayout = view.findViewById(R.id.flexbox)

    override fun bind(itemEntry: Entry<*>) {
        // Only Career entries are bound; their vacancy may be null, which the overload below
        // handles.
        val item = itemEntry as? Career ?: return
        bind(item.vacancy)
    }

    fun bind(vacancy: VacancyEntity?) {
        // A null vacancy returns before any view is touched, so the holder keeps what the previous
        // bind showed.
        vacancy ?: return
        val builder = StringBuilder()
        // The salary text takes the first matching case: a bracket, a non-zero exact amount,
        // unpaid, or the not-specified string. With no salaryEntity, the line stays empty.
        vacancy.salaryEntity?.let {
            if (it.bracket != null) {
                val array: List<Int?> = it.bracket!!
                // The lower bound is skipped when it is missing or zero, e.g. bracket [0, 50000]
                // yields only a space and the "to" part, while [30000, 50000] yields both parts.
                if (array.isNotEmpty() && array[0] != null && array[0] != 0) {
                    builder.append(String.format(string(R.string.salary_from), array[0]))
                }
                if (array.size > 1 && array[1] != null) {
                    builder.append(" ")
                    builder.append(String.format(string(R.string.salary_to), array[1]))
                }
                // The ruble sign is appended whenever a bracket exists, even if neither bound was
                // written.
                builder.append(" ₽")
            } else if (it.exact != 0) {
                builder.append(it.exact.toString())
                builder.append(" ₽")
            } else if (it.unpaid == true) {
                builder.append(string(R.string.unpaid))
            } else {
                builder.append(string(R.string.salary_not_specified))
            }
        }
        title.text = vacancy.title
        name.text = vacancy.employer?.title
        subtitle.text = builder
        date.text = VacancyEntity.dateFormatter.format(vacancy.createdAt)
        // dip(4f) converts 4 dp into pixels for the corner radius; the cross-fade uses the
        // companion's 100 ms factory.
        Glide.with(itemView.context)
            .load(vacancy.employer?.logo)
            .transition(DrawableTransitionOptions.withCrossFade(factory))
            .transform(RoundedCorners(dip(4f)))
            .into(image)
        // Chip order is fixed: city first, then employment types, industries and divisions. Codes
        // whose parse returns null are dropped.
        val items = mutableListOf<String>()
        vacancy.place?.city?.let(items::add)
        vacancy.employmentType?.forEach { EmploymentType.parse(it)?.let { items.add(it.title) } }
        vacancy.employer?.industry?.forEach { Industry.parse(it)?.let { items.add(it.title) } }
        vacancy.employer?.division?.forEach { Division.parse(it)?.let { items.add(it.title) } }
        // Old chips are cleared first because the holder is reused, and addView would otherwise
        // pile chips from earlier items onto this one.
        flexbox.removeAllViews()
        items.  forEach {
            flexbox.addView(FlexboxHolder.getChip(itemView.context, it))
        }
        // The listener captures this vacancy and replaces any earlier one. If the context is not a
        // BaseActivity, go receives null.
        itemView.onClick {
            VacancyDetailsFragment.Builder (vacancy).go(itemView.context as? BaseActivity)
        }
    }

    companion object {
        /**
         * One factory is shared by every instance: a 100 ms duration with cross-fade enabled, so
         * the previous drawable fades out as the logo fades in.
         */
        protected var factory = DrawableCrossFadeFactory.Builder(100).setCrossFadeEnabled(true).build()

        fun inflate(parent: ViewGroup) = VacancyItemHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.career_item,
                parent,
                false
            )
        )
    }
}
