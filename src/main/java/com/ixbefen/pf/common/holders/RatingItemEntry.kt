/*
 * Entry pairing a RatingEntity with optional header text and a divider flag, both rendered by
 * RatingHolder.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup
import com.ixbefen.common.entries.Entry
import com.ixbefen.domain.entities.RatingEntity

data class RatingItemEntry(val rating: RatingEntity, var text: String?, var showDivider: Boolean) : Entry<RatingHolder>() {
    override fun createViewHolder(parent: ViewGroup): RatingHolder =
        RatingHolder.inflate(parent)
}
