/*
 * Shows a description with an expand control. Tapping it swaps the bound entry's text for the long
 * version and asks the enclosing RecyclerView's adapter to rebind this position, and that rebind
 * hides the control.
 */
package com.ixbefen.pf.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.core.common.onClick
import com.ixbefen.pf.R

class ProjectDescriptionHolder(view: View) : BaseViewHolder(view) {
    companion object {
        fun inflate(parent: ViewGroup): ProjectDescriptionHolder {
            return ProjectDescriptionHolder(LayoutInflater.from(parent.context).inflate(R.layout.project_details_description, parent, false))
        }
    }

    private val text = view.findViewById<TextView>(R.id.text)
    private val expand = view.findViewById<TextView>(R.id.expand_text)
    /**
     * Set on each bind so the click listener changes whichever entry is currently shown. Before
     * the first bind it is null, and taps change nothing.
     */
    private var item: ProjectDescriptionEntry? = null

    init {
        expand.onClick {
            item?.expanded = true
            item?.description = item?.descriptionLong
            // The rebind is requested only when the view's direct parent is a RecyclerView that
            // has an adapter.
            val parent = view.parent
            if (parent is RecyclerView) {
                parent.adapter?.notifyItemChanged(adapterPosition)
            }
        }
    }

    override fun bind(item: Entry<*>) {
        if (item !is ProjectDescriptionEntry) return
        this.item = item
        text.text = item.description
        expand.visibility = if (item.expanded) View.GONE else View.VISIBLE
    }
}
