/*
 * A list entry wrapping a booking that can be swapped in place, and that builds a
 * `CultureCenterBookingHolder`.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup

import com.ixbefen.common.entries.Entry
import com.ixbefen.domain.entities.EventBookingEntity

/**
 * This is not a data class, so equality is by identity; `booking` is a `var` and can be replaced
 * after the entry is created.
 */
class CultureCenterBookingEntry(
    var booking: EventBookingEntity
) : Entry<CultureCenterBookingHolder>() {

    override fun createViewHolder(parent: ViewGroup): CultureCenterBookingHolder {
        return CultureCenterBookingHolder.inflate(parent)
    }

}
