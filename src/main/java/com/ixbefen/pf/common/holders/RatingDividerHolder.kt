/*
 * Shows a RatingDivider's text in a row whose inflated root view is itself the label.
 */
package com.ixbefen.pf.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.pf.R

class RatingDividerHolder(view: View): BaseViewHolder(view) {
    companion object {
        fun inflate(parent: ViewGroup): RatingDividerHolder =
            RatingDividerHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.rating_divider_holder, parent, false)
            )
    }
    /**
     * The cast requires the root of rating_divider_holder to be a TextView, otherwise constructing
     * the holder throws.
     */
    val title = itemView as TextView
    override fun bind(item: Entry<*>) {
        // Other entry types are ignored, leaving the previous text in place.
        if(item !is RatingDivider) return
        title.text = item.text
    }
}
