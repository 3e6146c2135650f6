/*
 * Binds a CultureCenterTimetableSliderEntry to a RoomScheduleView. The room's schedule strings are
 * parsed into start/end Date pairs. The room's booking limits, its hour range and the entry's
 * listeners are copied onto the view. The slider is then set to the entry's default dates and the
 * view scrolls to the current time. Binding stops before touching the view if the entry is another
 * type, has no room, or its room has no schedule.
 */
package com.ixbefen.pf.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.pf.R
import com.ixbefen.pf.ui.views.RoomScheduleView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class CultureCenterRoomBookingSlider(view: View) : BaseViewHolder(view) {

    private val scheduleView = itemView.findViewById<RoomScheduleView>(R.id.schedule_view)

    override fun bind(item: Entry<*>) {
        if(item !is CultureCenterTimetableSliderEntry) return
        val room = item.room ?: return
        // Each "HH:mm" string parses to that time of day on the formatter's base date. A string
        // that fails to parse, or a null one, becomes the current moment, so one bad slot does not
        // stop the bind.
        val schedule = room.schedule?.map{Pair(
            try{DATE_FORMATTER.parse(it.start)} catch(_:Throwable){Date()},
            try{DATE_FORMATTER.parse(it.end)} catch(_:Throwable){Date()}
        )}
        if(schedule == null) return
        scheduleView.availabilityListener = item.availabilityListener
        scheduleView.listener = item.listener
        scheduleView.minBookingTime = room.minimumTiming
        scheduleView.maxBookingTime = room.maximumTiming
        scheduleView.minHour = room.minHour
        scheduleView.maxHour = room.maxHour
        scheduleView.setSchedule(schedule)
        // Each bound is passed through a Calendar, so the view receives new Date objects for the
        // same instants rather than the entry's own.
        scheduleView.setSlider(
            Calendar.getInstance().apply { time = item.defaultStartDate }.time,
            Calendar.getInstance().apply { time = item.defaultEndDate }.time,
        )
        scheduleView.showCurrentTime = item.showCurrentTime
        scheduleView.scrollToCurrentTime()
    }

    companion object {
        /**
         * Shared by every holder, and it parses times of day only, e.g. "09:30" carries no day of
         * its own.
         */
        val DATE_FORMATTER = SimpleDateFormat("HH:mm")
        fun inflate(parent: ViewGroup): CultureCenterRoomBookingSlider {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.culture_center_room_booking_timetable_slider, parent, false)
            return CultureCenterRoomBookingSlider(view)
        }
    }
}
