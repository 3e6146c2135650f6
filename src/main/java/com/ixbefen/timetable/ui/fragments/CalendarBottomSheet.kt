/*
 * Shows a bottom sheet holding a CalendarView set to the given time. When the user picks a day, it
 * reports that day at 00:00:01 local time, in milliseconds, to the listener and then closes
 * itself.
 */
package com.ixbefen.timetable.ui.fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CalendarView
import com.ixbefen.core.ui.widgets.BottomSheet
import com.ixbefen.timetable.R
import java.util.Calendar

class CalendarBottomSheet(
    context: Context,
    private val selectedTimeInMillis: Long,
    private val onDateSelectListener: OnDateSelectListener
) : BottomSheet(context) {

    init {
        // The sheet skips its collapsed state.
        skipCollapsed = true
    }

    override fun getView(): View {
        val view = LayoutInflater.from(context).inflate(
            R.layout.layout_calendar_bottom_sheet, null, false
        )
        val calendar = view?.findViewById<CalendarView>(R.id.calendar)
        // One Calendar is reused for every pick, and MILLISECOND is never set, so the reported
        // time keeps the milliseconds of the moment the view was built.
        val mNewDate = Calendar.getInstance()
        calendar?.date = selectedTimeInMillis
        calendar?.setOnDateChangeListener { _, year, month, dayOfMonth ->
            mNewDate[Calendar.YEAR] = year
            // CalendarView and Calendar both use zero-based months, so no conversion is needed.
            mNewDate[Calendar.MONTH] = month
            mNewDate[Calendar.DAY_OF_MONTH] = dayOfMonth
            mNewDate[Calendar.HOUR_OF_DAY] = 0
            mNewDate[Calendar.MINUTE] = 0
            // For example, picking 5 March reports 5 March 00:00:01 plus those leftover
            // milliseconds.
            mNewDate[Calendar.SECOND] = 1
            onDateSelectListener.onDateSelected(mNewDate.timeInMillis)
            dismiss()
        }
        return view
    }

    override fun getBottomView(): View? = null

    interface OnDateSelectListener {
        fun onDateSelected(timeInMillis: Long)
    }
}
