/*
 * Binds a classification group to a list row: title, program count and a dot tinted with the
 * group's colour. A tap opens the programs list, filtered by the group's degree and classification
 * code and titled with the group title. bind leaves the row untouched for any other entry type.
 */
package ru.hse.hseapplicant.impl.ui.holders

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.core.common.bind
import com.ixbefen.core.common.onClick
import com.ixbefen.core.ui.BaseActivity
import ru.hse.hseapplicant.impl.R
import ru.hse.hseapplicant.impl.ui.fragments.programs.ProgramsFragment
import ru.hse.hsepplicant.domain.ProgramsParams

/**
 * Title, the number of programs and a dot in the group's colour.
 */
class ClassificationHolder(view: View) : BaseViewHolder(view) {

    private val icon: View = view.findViewById(R.id.icon)
    private val title: TextView = view.findViewById(R.id.title)
    private val count: TextView = view.findViewById(R.id.count)

    override fun bind(item: Entry<*>) {
        if (item !is ClassificationEntry) return
        val group = item.data
        title.text = group.title
        count.bind(group.programsCount?.toString())
        // parseColor throws on a missing or malformed string, and runCatching turns that into
        // null. "#1F6FB2" parses to the opaque int 0xFF1F6FB2.
        val color = runCatching { Color.parseColor(group.asset?.colorHex) }.getOrNull()
        // mutate keeps the tint on this view's drawable only. A null colour clears the filter, so
        // a recycled row drops the previous group's tint.
        icon.background?.mutate()?.colorFilter = color?.let { PorterDuffColorFilter(it, PorterDuff.Mode.SRC_IN) }
        itemView.onClick {
            // Each filter list holds the group's single value, or is null when the group lacks
            // that value.
            ProgramsFragment.Builder(
                ProgramsParams(
                    degree = group.degree?.let { listOf(it) },
                    classificationForm = group.code?.let { listOf(it) }
                ),
                group.title
            ).go(itemView.context as? BaseActivity)
        }
    }

    companion object {
        fun inflate(parent: ViewGroup) = ClassificationHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.applicant_classification_holder, parent, false)
        )
    }
}
