/*
 * Binds a ProjectHeaderEntry to the header layout: the title and type text, and a type icon tinted
 * with the entry's color. It also fills a status row from the status string, which
 * ProjectStatus.get turns into a status title, description and icon.
 */
package com.ixbefen.pf.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.core.common.setGone
import com.ixbefen.core.common.setVisible
import com.ixbefen.pf.R

class ProjectHeaderHolder(view: View) : BaseViewHolder(view) {
    companion object {
        fun inflate(parent: ViewGroup): ProjectHeaderHolder {
            return ProjectHeaderHolder(LayoutInflater.from(parent.context).inflate(R.layout.project_details_header, parent, false))
        }
    }

    val title = view.findViewById<TextView>(R.id.title)
    val type = view.findViewById<TextView>(R.id.type)
    val typeIcon = view.findViewById<ImageView>(R.id.type_icon)
    val statusLayout = view.findViewById<ViewGroup>(R.id.status_layout)
    val statusIcon = view.findViewById<ImageView>(R.id.status_icon)
    val status = view.findViewById<TextView>(R.id.status)
    val statusDescription = view.findViewById<TextView>(R.id.status_description)

    override fun bind(item: Entry<*>) {
        if (item !is ProjectHeaderEntry) return
        title.text = item.title
        type.text = item.type
        // A null color or icon falls back to 0, and that 0 is passed to the text color, the icon's
        // color filter and the image resource.
        type.setTextColor(item.color ?: 0)
        typeIcon.setImageResource(item.icon ?: 0)
        typeIcon.setColorFilter(item.color ?: 0)
        // A null status hides the whole status row. A non-null status that ProjectStatus.get
        // returns null for ends bind here, before the row is touched.
        if (item.status == null) {
            statusLayout.setGone()
        } else {
            val status = ProjectStatus.get(item.status) ?: return
            statusLayout.setVisible()
            this.status.text = status.title
            statusDescription.text = status.description
            statusIcon.setImageResource(status.icon)
        }
    }
}
