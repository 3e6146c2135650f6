/*
 * Shows a TitleEntry's text in one TextView inflated from the project details title layout.
 * Binding any other entry type leaves the view as it was.
 */
package com.ixbefen.pf.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.pf.R

class SimpleTitleHolder(view: View): BaseViewHolder(view) {

    private val title: TextView = view.findViewById(R.id.title)

    override fun bind(item: Entry<*>) {
        // Other entry types are ignored, so a recycled view bound with a mismatched entry keeps
        // its previous title.
        if (item !is TitleEntry) return
        title.text = item.text
    }

    companion object {
        fun inflate(parent: ViewGroup) = SimpleTitleHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.project_details_title, parent, false)
        )
    }
}
