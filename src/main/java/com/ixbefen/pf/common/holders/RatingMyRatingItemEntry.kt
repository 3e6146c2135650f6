/*
 * Wraps a RatingEntity as a list entry whose view holder is inflated into the given parent.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup
import com.ixbefen.common.entries.Entry
import com.ixbefen.domain.entities.RatingEntity

data class RatingMyRatingItemEntry(val rating: RatingEntity): Entry<RatingMyRatingHolder>() {

    override fun createViewHolder(parent: ViewGroup): RatingMyRatingHolder = RatingMyRatingHolder.inflate(parent)
}
