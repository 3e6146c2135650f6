/*
 * Holds the data for one ranking row: a title resource id, the position and total count, an arrow
 * direction, an optional delta with its color, and an optional click action. It is rendered by
 * GradesRatingPositionHolder.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup

import com.ixbefen.common.entries.Entry

class GradesRatingPositionItemEntry(
    val title: Int,
    val position: Int,
    val count: Int,
    val arrowDirection: Int,
    val delta: String?,
    val deltaColor: Int,
    val onClick: (() -> Unit)? = null
) : Entry<GradesRatingPositionHolder>() {

    override fun createViewHolder(parent: ViewGroup): GradesRatingPositionHolder {
        return GradesRatingPositionHolder.inflate(parent)
    }
}
