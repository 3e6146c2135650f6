/*
 * Shows a mark in a list row. bind writes the mark as text and shows the weight label only when
 * the weight is positive.
 */
package com.ixbefen.pf.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.core.common.setGone
import com.ixbefen.core.common.setVisible
import com.ixbefen.pf.R

class MarkItemHolder(view: View) : BaseViewHolder(view) {
    val mark: TextView = view.findViewById(R.id.mark)
    val markWeight: TextView = view.findViewById(R.id.mark_weight)

    override fun bind(item: Entry<*>) {
        // Other entry types leave the row as it was.
        if (item !is MarkItem) {
            return
        }

        mark.text = item.mark.toString()
        // Both branches set the label's visibility, so a recycled row never keeps the previous
        // item's state. For example, weight 3 shows "3", while a weight of 0 or below hides the
        // label.
        if (item.weight > 0) {
            markWeight.text = item.weight.toString()
            markWeight.setVisible()
        } else {
            markWeight.setGone()
        }
    }

    companion object {
        fun inflate(parent: ViewGroup): MarkItemHolder =
            MarkItemHolder(
                LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.mark_item, parent, false)
            )
    }
}
