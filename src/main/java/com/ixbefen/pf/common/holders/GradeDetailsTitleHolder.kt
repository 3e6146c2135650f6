/*
 * Inflates the grade details title layout and, on bind, copies a GradeDetailsTitleEntry's text
 * into its title view.
 */
package com.ixbefen.pf.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.pf.R

class GradeDetailsTitleHolder(val view: View) : BaseViewHolder(view) {

    val titleText: TextView = itemView.findViewById<TextView>(R.id.gradeDetailsTitleTv)

    companion object {
        fun inflate(parent: ViewGroup) = GradeDetailsTitleHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.grade_details_title, parent, false)
        )
    }

    override fun bind(item: Entry<*>) {
        // Entries of any other type return early and leave the previous text in place.
        if (item !is GradeDetailsTitleEntry) {
            return
        }

        titleText.text = item.text
    }

}
