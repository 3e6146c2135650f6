/*
 * Fills the work_experience_holder layout from a WorkExperience. The date, company and position go
 * in as plain text. Duties and achievements are each joined into one bulleted text. The about
 * block and the achievements title and list are hidden when their data is empty; the duties text
 * always stays visible.
 */
package com.ixbefen.pf.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.core.common.onClick
import com.ixbefen.pf.R

class WorkExperienceHolder(private val view: View) : BaseViewHolder(view) {

    private val dateRange: TextView = view.findViewById(R.id.dateRange)
    private val companyName: TextView = view.findViewById(R.id.companyName)
    private val positionName: TextView = view.findViewById(R.id.positionName)
    private val aboutWork: TextView = view.findViewById(R.id.aboutWorkText)
    private val aboutWorkContainer: LinearLayout = view.findViewById(R.id.aboutWorkContainer)
    private val duties: TextView = view.findViewById(R.id.responsibilities)
    private val achievementsTitle: TextView = view.findViewById(R.id.achievementsTitle)
    private val achievements: TextView = view.findViewById(R.id.achievements)

    override fun bind(item: Entry<*>) {
        // Any other entry type returns at once and leaves the views as the last bind set them.
        if (item !is WorkExperience) {
            return
        }

        // The listener is set on every bind, so a recycled row calls the current item's callback.
        // When item.onClick is null, a tap does nothing.
        this.view.onClick { item.onClick?.invoke() }
        dateRange.text = item.dateRange
        companyName.text = item.companyName
        positionName.text = item.positionName

        aboutWorkContainer.visibility = if (item.aboutCompany.isNullOrEmpty()) View.GONE else View.VISIBLE
        // A null aboutCompany leaves the earlier text in place, but the container is already GONE.
        // An empty string is set but stays hidden.
        if (item.aboutCompany != null) {
            aboutWork.text = item.aboutCompany
        }

        val duties = StringBuilder()
        // A newline goes before every item but the first, so duties A and B become "• A", a
        // newline, then "• B". An empty list gives empty text.
        item.duties.forEach {
            if (duties.isNotEmpty()) {
                duties.append("\n")
            }
            duties.append("• $it")
        }
        this.duties.text = duties

        val achievements = StringBuilder()
        item.achievements.forEach {
            if (achievements.isNotEmpty()) {
                achievements.append("\n")
            }
            achievements.append("• $it")
        }
        // Both views test the source list rather than the built text, so they always appear and
        // disappear together.
        this.achievementsTitle.visibility = if (item.achievements.isEmpty()) View.GONE else View.VISIBLE
        this.achievements.visibility = if (item.achievements.isEmpty()) View.GONE else View.VISIBLE
        this.achievements.text = achievements
    }

    companion object {

        fun inflate(parent: ViewGroup): WorkExperienceHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.work_experience_holder, parent, false)
            return WorkExperienceHolder(view)
        }
    }
}
