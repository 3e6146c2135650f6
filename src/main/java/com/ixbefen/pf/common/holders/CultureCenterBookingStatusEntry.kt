/*
 * Wraps an event booking as a list entry whose row is an EventBookingRequestStatusHeader, created
 * through that holder's inflate.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup
import com.ixbefen.common.entries.Entry
import com.ixbefen.domain.entities.EventBookingEntity

class CultureCenterBookingStatusEntry(val booking: EventBookingEntity) : Entry<EventBookingRequestStatusHeader>() {

  override fun createViewHolder(parent: ViewGroup): EventBookingRequestStatusHeader {
    return EventBookingRequestStatusHeader.inflate(parent)
  }
}
