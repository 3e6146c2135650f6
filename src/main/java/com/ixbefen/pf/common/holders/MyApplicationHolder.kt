/*
 * Binds one list row from either a project request or a vacancy request. bind() branches on the
 * runtime type. A project request that has a project fills the title, credits, deadline chip and
 * status icon, and sets a click that opens that project's details. Any other handled request fills
 * fewer views and sets a no-op click. RecyclerView reuses holders, so each branch writes the views
 * it covers to keep the previous row's state from showing through.
 */
package com.ixbefen.pf.common.holders

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.common.domain.toIntSafe
import com.ixbefen.core.BaseApplication
import com.ixbefen.core.common.color
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.setGone
import com.ixbefen.core.common.setVisible
import com.ixbefen.core.ui.BaseActivity
import com.ixbefen.domain.entities.ProjectRequestEntity
import com.ixbefen.domain.entities.VacancyRequestEntity
import com.ixbefen.pf.R
import com.ixbefen.pf.ui.projects.details.ProjectDetailsFragment

class MyApplicationHolder(view: View) : RecyclerView.ViewHolder(view) {
    val title = view.findViewById<TextView>(R.id.title)
    val statusIcon = view.findViewById<ImageView>(R.id.status_icon)
    val creditsCount = view.findViewById<TextView>(R.id.credits_count)
    val applicationDeadline = view.findViewById<TextView>(R.id.application_deadline)
    val creditsLayout = view.findViewById<ViewGroup>(R.id.credits_layout)

    /**
     * A null item returns at once and leaves the views as they were. Items of neither request type
     * pass through both branches and have the same effect.
     */
    fun bind(item: BaseEntity?) {
        item ?: return

        if (item is ProjectRequestEntity) {
            if (item.project != null) {
                creditsLayout.setVisible()

                val project = item.project ?: return
                title.text = project.title

                // The plural form is chosen by project.credits, and the same number fills the
                // placeholder, so credits of 1 and 5 pick different entries of earned_credits.
                creditsCount.text = BaseApplication.appContext.resources.getQuantityString(
                    R.plurals.earned_credits, project.credits, project.credits
                )

                // The text is formatted even when the date is null or empty; the check below then
                // hides the view instead.
                applicationDeadline.text = String.format(
                    BaseApplication.appContext.getString(R.string.application_deadline),
                    project.applicationDeadlineDate
                )

                if (project.applicationDeadlineDate.isNullOrEmpty()) {
                    applicationDeadline.setGone()
                } else {
                    applicationDeadline.setVisible()
                }

                // A null or unknown status clears the icon; the click handler and deadline
                // styling are still set.
                val status = item.status?.let { ProjectStatus.get(it) }
                if (status != null) statusIcon.setImageResource(status.icon) else statusIcon.setImageDrawable(null)

                // The project id goes through toIntSafe before the details builder is made. The
                // safe cast gives null when the row's context is not a BaseActivity.
                itemView.onClick {
                    ProjectDetailsFragment.Builder(null, project.id.toIntSafe(), false)
                        .go(itemView.context as? BaseActivity)
                }

                // Only an explicit true counts as missed; null or false gets the normal styling.
                // Both branches set the drawable tint, background and text colour, so a recycled
                // row never keeps the red chip.
                if (project.isDeadlineMissed == true) {
                    applicationDeadline.compoundDrawables.forEach { it?.setColorFilter(color(R.color.red2), PorterDuff.Mode.MULTIPLY) }
                    applicationDeadline.setBackgroundResource(R.drawable.text_chip_red)
                    applicationDeadline.setTextColor(color(R.color.red2))
                } else {
                    applicationDeadline.compoundDrawables.forEach { it?.setColorFilter(0xFF99A2AD.toInt(), PorterDuff.Mode.MULTIPLY) }
                    applicationDeadline.setBackgroundResource(R.drawable.text_chip)
                    applicationDeadline.setTextColor(color(R.color.textPrimary))
                }
            } else {
                // Without a project the row is blanked, and the empty click handler replaces any
                // earlier one, so tapping a reused row does not open the project it showed before.
                creditsLayout.setGone()
                title.text = null
                applicationDeadline.setGone()
                statusIcon.setImageDrawable(null)
                itemView.onClick {}
            }
        } else if (item is VacancyRequestEntity) {
            creditsLayout.setGone()

            title.text = item.description
            val status = item.status?.let { ProjectStatus.get(it) }
            if (status != null) statusIcon.setImageResource(status.icon) else statusIcon.setImageDrawable(null)

            itemView.onClick {}
        }
    }

    companion object {
        fun inflate(parent: ViewGroup): MyApplicationHolder {
            return MyApplicationHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.my_application_item, parent, false)
            )
        }
    }
}
