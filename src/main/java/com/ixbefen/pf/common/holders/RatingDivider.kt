/*
 * List entry carrying a divider label that creates a RatingDividerHolder to show it.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup
import com.ixbefen.common.entries.Entry

class RatingDivider(var text: String) : Entry<RatingDividerHolder>() {
    override fun createViewHolder(parent: ViewGroup): RatingDividerHolder =
        RatingDividerHolder.inflate(parent)
}
