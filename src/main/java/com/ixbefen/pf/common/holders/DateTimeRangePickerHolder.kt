/*
 * Shows a day and a start and end time for a DateTimeRangePickerEntry, and lets the user change
 * each one through the platform date and time picker dialogs. bind stores the entry in item and
 * fills the three labels. The click listeners set up in init read that stored entry, so taps
 * before the first matching bind do nothing. Each dialog result is written back into the entry's
 * data object, the matching label is refreshed, and the entry's callback gets the current date,
 * start and end.
 */
package com.ixbefen.pf.common.holders

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.common.utils.isToday
import com.ixbefen.common.utils.isTomorrow
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.string
import com.ixbefen.pf.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class DateTimeRangePickerHolder(view: View) : BaseViewHolder(view) {

    private val day: TextView = view.findViewById(R.id.day)
    internal val start: TextView = view.findViewById(R.id.start)
    internal val end: TextView = view.findViewById(R.id.end)

    private val dayPicker: View = view.findViewById(R.id.day_layout)
    private val startPicker: View = view.findViewById(R.id.start_layout)
    private val endPicker: View = view.findViewById(R.id.end_layout)

    init {
        dayPicker.onClick {
            val entry = item ?: return@onClick
            val data = entry.data ?: return@onClick
            val callback = entry.callback ?: return@onClick

            val cal = Calendar.getInstance()

            // The dialog opens on the entry's current day; Calendar.MONTH and the dialog's month
            // are both zero-based, so the value passes straight through.
            cal.time = data.date
            val dialog = DatePickerDialog(
                    itemView.context,
                    DatePickerDialog.OnDateSetListener { _, year, month, day ->

                        val updateCal = Calendar.getInstance().apply {
                            set(Calendar.HOUR_OF_DAY, 0)
                            set(Calendar.MINUTE, 0)
                            set(Calendar.SECOND, 0)
                            set(Calendar.MILLISECOND, 0)
                            time
                        }.let {
                                    Calendar.getInstance().apply {
                                        set(Calendar.YEAR, year)
                                        set(Calendar.MONTH, month)
                                        set(Calendar.DAY_OF_MONTH, day)

                                    }
                                }

                        // data is changed in place, so later picks and a rebind see the new day;
                        // start and end are passed on unchanged.
                        data.date = updateCal.time
                        this.day.text = getDateText(updateCal.time)
                        callback.invoke(updateCal.time, data.start, data.end)
                    },
                    cal.get(Calendar.YEAR),
                    cal.get(Calendar.MONTH),
                    cal.get(Calendar.DAY_OF_MONTH))
            // Nothing keeps a reference to the dialog after it is shown.
            dialog.show()
        }

        startPicker.onClick {
            val entry = item ?: return@onClick
            val data = entry.data
            val callback = entry.callback

            // The time dialog opens on the hour and minute of the current start.
            pickTime(data.start) {
                data.start = it
                this.start.text = getTimeText(data.start)
                // Every change reports all three values, so a listener always gets the whole
                // range, not just the field that changed.
                callback.invoke(data.date, data.start, data.end)
            }
        }

        endPicker.onClick {
            val entry = item ?: return@onClick
            val data = entry.data
            val callback = entry.callback

            pickTime(data.end) {
                data.end = it
                this.end.text = getTimeText(data.end)
                callback.invoke(data.date, data.start, data.end)
            }
        }
    }

    /**
     * Gives end minus start in whole minutes, truncated toward zero, and negative when end is
     * before start; for example 90 000 ms gives 1.
     */
    private fun getTimeDiff(start: Date, end: Date): Long {
        val diff = end.time - start.time
        return TimeUnit.MILLISECONDS.toMinutes(diff)
    }

    private fun getDateText(date: Date): String {
        // Today is checked before tomorrow. Either match puts a localized prefix before the "d
        // MMMM" text, and any other day shows only the formatted date.
        return if (date.isToday()) {
            "${string(R.string.today)}, ${DAY_FORMATTER.format(date)}"
        } else if (date.isTomorrow()) {
            "${string(R.string.tomorrow)}, ${DAY_FORMATTER.format(date)}"
        } else {
            DAY_FORMATTER.format(date)
        }
    }

    /**
     * The returned Date takes the current moment and replaces only hour and minute, so its day is
     * today and its seconds come from when the user confirmed. The true argument asks for a
     * 24-hour dialog.
     */
    private fun pickTime(initDate: Date, callback: (Date) -> Unit) {
        val initCalendar = Calendar.getInstance().apply {
            time = initDate
        }

        TimePickerDialog(
                itemView.context,
                TimePickerDialog.OnTimeSetListener { _, hour, minute ->

                    val updatedTime = Calendar.getInstance().apply {
                        set(Calendar.HOUR_OF_DAY, hour)
                        set(Calendar.MINUTE, minute)
                    }

                    callback.invoke(updatedTime.time)
                },
                initCalendar.get(Calendar.HOUR_OF_DAY),
                initCalendar.get(Calendar.MINUTE),
                true,
        ).show()
    }

    /**
     * A null time means none has been chosen yet and shows a placeholder string.
     */
    internal fun getTimeText(time: Date?): String {
        return if (time == null) {
            string(R.string.time_not_set)
        } else {
            TIME_FORMATTER.format(time)
        }
    }

    override fun bind(item: Entry<*>) {
        // An entry of any other type leaves the holder untouched, including the stored item, so
        // clicks still act on the previously bound entry.
        if (item !is DateTimeRangePickerEntry) {
            return
        }
        this.item = item
        val data = item.data

        start.text = getTimeText(data.start)
        end.text = getTimeText(data.end)
        day.text = getDateText(data.date)
    }

    /**
     * Null until the first DateTimeRangePickerEntry is bound.
     */
    private var item: DateTimeRangePickerEntry? = null

    companion object {
        /**
         * attachToRoot is false so the RecyclerView can attach the row itself.
         */
        fun inflate(parent: ViewGroup): DateTimeRangePickerHolder {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.date_time_range_picker, parent, false)
            return DateTimeRangePickerHolder(view)
        }

        /**
         * Both formatters are shared by every holder and use the default locale, so month names
         * follow the device language.
         */
        private val DAY_FORMATTER = SimpleDateFormat("d MMMM")
        private val TIME_FORMATTER = SimpleDateFormat("HH:mm")
    }

}
