/*
 * Binds one project row in a list: it inflates the row layout, caches its child views, and fills
 * them from a ProjectEntity plus a flag saying whether applying is allowed. The generic bind
 * accepts any Entry, ignores everything except a Project entry, and forwards to the typed bind,
 * which can also be called directly. Each call sets text, deadline visibility, colors, icon and
 * click handler in both branches, so a recycled row keeps nothing from its previous project. A tap
 * opens project details with the same project and flag.
 */
package com.ixbefen.pf.common.holders

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.core.BaseApplication
import com.ixbefen.core.common.color
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.setGone
import com.ixbefen.core.common.setVisible
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.BaseActivity
import com.ixbefen.domain.entities.ProjectEntity
import com.ixbefen.pf.R
import com.ixbefen.pf.ui.projects.details.ProjectDetailsFragment

class ProjectItemHolder(view:View): BaseViewHolder(view) {
    companion object {
        /**
         * Passing false leaves attaching to the caller; the parent only supplies layout
         * parameters.
         */
        fun inflate(parent: ViewGroup): ProjectItemHolder =
            ProjectItemHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.project_item, parent, false)
            )
    }

    val title: TextView = view.findViewById(R.id.title)
    val description: TextView = view.findViewById(R.id.description)
    val typeIcon: ImageView = view.findViewById(R.id.type_icon)
    val type: TextView = view.findViewById(R.id.type)
    val creditsCount: TextView = view.findViewById(R.id.credits_count)
    val applicationDeadline: TextView = view.findViewById(R.id.application_deadline)

    override fun bind(item: Entry<*>) {
        // Entries of any other type are skipped silently, so the row keeps whatever it showed
        // before.
        if (item !is Project) return
        bind(item.project, item.canApply)
    }

    /**
     * A null project still binds: texts become empty, credits show as 0, the type label is blank,
     * and the deadline chip is hidden.
     */
    fun bind(project: ProjectEntity?, canApply: Boolean) {
        title.text = project?.title
        description.text = project?.description
        // The credit count both picks the plural form and fills the placeholder, so null credits
        // become 0 and select the zero-quantity wording.
        creditsCount.text = BaseApplication.appContext.resources.getQuantityString(R.plurals.earned_credits, project?.credits ?: 0, project?.credits ?: 0)
        // This is formatted even when the date is null, which gives the text "null", but the chip
        // is then hidden by the check below.
        applicationDeadline.text = String.format(BaseApplication.appContext.getString(R.string.application_deadline), project?.applicationDeadlineDate)
        if (project?.applicationDeadlineDate.isNullOrEmpty()) {
            applicationDeadline.setGone()
        } else {
            applicationDeadline.setVisible()
        }

        // A null or unrecognised type gives an empty label rather than a fallback name.
        type.text = when (project?.type) {
            "TYPE_SERVICE" -> string(R.string.service_project)
            "TYPE_APPLIED" -> string(R.string.applied_project)
            "TYPE_RESEARCH" -> string(R.string.research_project)
            else -> ""
        }
        // Without a tint color, the label and icon are drawn transparent, and icon resource 0
        // leaves no image.
        type.setTextColor(project?.tintColor ?: Color.TRANSPARENT)
        typeIcon.setColorFilter(project?.tintColor ?: Color.TRANSPARENT)
        typeIcon.setImageResource(project?.icon ?: 0)

        // The comparison with true is needed because the flag is nullable; null counts as not
        // missed.
        if (project?.isDeadlineMissed == true) {
            // Entries of compoundDrawables are null for sides with no drawable, hence the safe
            // call; MULTIPLY tints each existing drawable.
            applicationDeadline.compoundDrawables.forEach { it?.setColorFilter(color(R.color.red2), PorterDuff.Mode.MULTIPLY) }
            applicationDeadline.setBackgroundResource(R.drawable.text_chip_red)
            applicationDeadline.setTextColor(color(R.color.red2))
        } else {
            applicationDeadline.compoundDrawables.forEach { it?.setColorFilter(0xff99A2AD.toInt(), PorterDuff.Mode.MULTIPLY) }
            applicationDeadline.setBackgroundResource(R.drawable.text_chip)
            applicationDeadline.setTextColor(color(R.color.textPrimary))
        }

        // The listener is replaced on every bind and captures this project; the cast requires the
        // row's context to be a BaseActivity.
        itemView.onClick {
            ProjectDetailsFragment.Builder(project, project?.id, canApply).go(itemView.context as BaseActivity)
        }
    }
}
