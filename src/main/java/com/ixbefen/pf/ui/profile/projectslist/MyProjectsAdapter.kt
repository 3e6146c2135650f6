/*
 * Turns a plan value and a list of projects into a flat list of typed entries for a RecyclerView,
 * adding up project credits by type into a summary entry that is placed first. Each entry carries
 * its own viewType, and the createHolder and bindHolder extensions turn that into a holder and
 * bind it. Until setData runs the list is empty and nothing is shown.
 */
package com.ixbefen.pf.ui.profile.projectslist

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixbefen.common.entries.DividerEntry
import com.ixbefen.common.entries.EmptyViewEntry
import com.ixbefen.common.entries.Entry
import com.ixbefen.common.entries.HeaderWithButtonEntry
import com.ixbefen.common.entries.TextEntry
import com.ixbefen.common.entries.bindHolder
import com.ixbefen.common.entries.createHolder
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.BaseActivity
import com.ixbefen.domain.entities.ProjectEntity
import com.ixbefen.pf.R
import com.ixbefen.pf.common.holders.CreditsEntry
import com.ixbefen.pf.common.holders.Project
import com.ixbefen.pf.ui.projects.list.ProjectsPagerFragment

class MyProjectsAdapter (val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds entries of mixed types in display order; getItemViewType, onBindViewHolder and
     * getItemCount all read from it.
     */
    protected val data = arrayListOf<Entry<*>>()

    /**
     * Appends to data and keeps any entries already there. The final order is: credits summary,
     * then the max-credits text if the plan is positive, then the header and one entry per
     * project, or a divider and an empty view when there are no projects.
     */
    fun setData(plan: Int, projects: ArrayList<ProjectEntity>?) {
        if (plan > 0) {
            // The cap is a quarter of the plan, truncated: a plan of 40 gives 10, and a plan of 3
            // gives 0.75, which becomes 0.
            val maxTotalCredits = String.format(string(R.string.max_credits), (plan * 0.25).toInt())
            this.data.add(TextEntry(maxTotalCredits))
        }

        if (projects != null && projects.isNotEmpty()) {
            val acceptedProjectsTitle = string(R.string.accepted_projects)
            data.add(HeaderWithButtonEntry(acceptedProjectsTitle, null, null))
        }

        var totalCredits = 0

        var serviceCredits = 0
        var appliedCredits = 0
        var researchCredits = 0

        projects?.forEach { project ->
            val credits = project.credits

            // A type other than these three strings adds only to totalCredits, so the three
            // per-type sums can add up to less than the total.
            when (project.type) {
                "TYPE_SERVICE" -> serviceCredits += credits
                "TYPE_APPLIED" -> appliedCredits += credits
                "TYPE_RESEARCH" -> researchCredits += credits
            }

            totalCredits += credits
            data.add(Project(project, false))
        }

        // Inserted at index 0 after the loop, because the totals are known only once every project
        // has been added.
        this.data.add(0, CreditsEntry(plan, totalCredits, serviceCredits, appliedCredits, researchCredits))

        // A null list and an empty list are handled the same way here.
        if (projects.isNullOrEmpty()) {
            data.add(DividerEntry())
            val title = string(R.string.my_projects_will_be_here)
            val description = string(R.string.my_projects_will_be_here_descr)
            val actionButtonText = string(R.string.search_projects)

            // If the context is not a BaseActivity, the safe cast passes null to go.
            val action: () -> Unit = {
                ProjectsPagerFragment.Builder().go(context as? BaseActivity)
            }

            data.add(EmptyViewEntry(title, description, null, actionButtonText, action))
        }

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return parent.createHolder(viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.bindHolder(data[position])
    }

    override fun getItemViewType(position: Int): Int {
        return data[position].viewType
    }

    override fun getItemCount() = data.size
}
