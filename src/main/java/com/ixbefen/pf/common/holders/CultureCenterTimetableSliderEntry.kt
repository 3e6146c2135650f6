/*
 * Carries an optional room, a default booking range and two optional callbacks for
 * CultureCenterRoomBookingSlider, and inflates that holder when asked.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup
import com.ixbefen.common.entries.Entry
import com.ixbefen.domain.entities.EventRoomEntity
import java.util.Date

class CultureCenterTimetableSliderEntry(
    val room: EventRoomEntity?,
    var defaultStartDate: Date,
    var defaultEndDate: Date,
    val showCurrentTime: Boolean,
    val availabilityListener: ((Boolean) -> Unit)?,
    val listener: ((Date, Date) -> Unit)?
): Entry<CultureCenterRoomBookingSlider>(){
    override fun createViewHolder(parent: ViewGroup): CultureCenterRoomBookingSlider {
        return CultureCenterRoomBookingSlider.inflate(parent)
    }
}
