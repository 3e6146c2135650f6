/*
 * A list entry for the large room card: a room plus the date it shows, which defaults to the
 * moment the entry is created.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup
import com.ixbefen.common.entries.Entry
import com.ixbefen.domain.entities.EventRoomEntity
import java.util.Date

class CultureCenterRoomBigEntry(
    val room: EventRoomEntity,
    val currentDate: Date? = Date()
) : Entry<CultureCenterRoomBigHolder>() {

  override fun createViewHolder(parent: ViewGroup): CultureCenterRoomBigHolder {
    return CultureCenterRoomBigHolder.inflate(parent)
  }
}
