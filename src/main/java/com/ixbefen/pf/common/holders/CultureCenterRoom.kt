/*
 * A list entry that carries one event room; createViewHolder inflates a CultureCenterRoomHolder to
 * display it.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup
import com.ixbefen.common.entries.Entry
import com.ixbefen.domain.entities.EventRoomEntity

class CultureCenterRoom(val room: EventRoomEntity) : Entry<CultureCenterRoomHolder>() {

  override fun createViewHolder(parent: ViewGroup): CultureCenterRoomHolder {
    return CultureCenterRoomHolder.inflate(parent)
  }
}
