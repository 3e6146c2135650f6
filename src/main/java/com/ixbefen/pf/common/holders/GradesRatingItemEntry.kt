/*
 * Holds the data for one rating row: a string resource id for the title, the value text, an arrow
 * direction, an optional delta with its color, and an optional click action. GradesRatingHolder
 * renders it.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup

import com.ixbefen.common.entries.Entry

class GradesRatingItemEntry(
    val title: Int,
    val value: String,
    val arrowDirection: Int,
    val delta: String?,
    val deltaColor: Int,
    val onClick: (() -> Unit)? = null
) : Entry<GradesRatingHolder>() {

    override fun createViewHolder(parent: ViewGroup): GradesRatingHolder {
        return GradesRatingHolder.inflate(parent)
    }
}
