/*
 * Binds a project entity into a card of a horizontal list and opens that project's details when
 * the card is tapped. The list creates the holder through inflate, and bind fills it from a
 * HorizontalRecyclerProjectItem. bind shows the title, puts the application deadline into the
 * description view, and tints the type icon. Any other entry type is ignored.
 */
package com.ixbefen.pf.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.core.common.onClick
import com.ixbefen.core.ui.BaseActivity
import com.ixbefen.pf.R
import com.ixbefen.pf.ui.projects.details.ProjectDetailsFragment

class HorizontalRecyclerProjectHolder(view : View) : BaseViewHolder(view) {
    val title : TextView = view.findViewById(R.id.title)
    val description : TextView = view.findViewById(R.id.description)
    val typeIcon : ImageView = view.findViewById(R.id.type_icon)
    companion object {
        fun inflate(parent : ViewGroup) = HorizontalRecyclerProjectHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.horizontal_recycler_project_item, parent, false)
        )
    }
    override fun bind(item: Entry<*>) {
        if (item !is HorizontalRecyclerProjectItem) return
        val project = item.project
        title.text = project.title
        // The description slot holds the deadline text, not a free-form description.
        description.text = project.applicationDeadlineDate
        typeIcon.setColorFilter(project.tintColor)
        typeIcon.setImageResource(project.icon)
        itemView.onClick {
            // Tapping only works when the holder's context is a BaseActivity, because the cast
            // throws otherwise. The lambda captures the project bound in this call.
            ProjectDetailsFragment.Builder(null, project.id).go(itemView.context as BaseActivity)
        }
    }
}
