// Stand-in for the month picker library (not served by any registry): only the members the app calls.
// A dialog that picks a month and a year (or a year only) with two number pickers.
package com.whiteelephant.monthpicker

import android.app.AlertDialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.text.DateFormatSymbols

/**
 * Builder.build lays out a month picker (0–11, shown by locale month names) beside a year picker
 * starting at year clamped to minYear..maxYear; showYearOnly leaves the month out. OK reports both
 * values; cancel reports nothing.
 */
class MonthPickerDialog private constructor(private val dialog: AlertDialog) {

    fun interface OnDateSetListener {
        fun onDateSet(selectedMonth: Int, selectedYear: Int)
    }

    fun interface OnYearChangedListener {
        fun onYearChanged(selectedYear: Int)
    }

    fun show() = dialog.show()

    class Builder(
        private val context: Context,
        private val listener: OnDateSetListener,
        private val year: Int,
        private val month: Int
    ) {
        private var minYear = 1900
        private var maxYear = 2100
        private var yearOnly = false
        private var yearChanged: OnYearChangedListener? = null

        fun setMinYear(minYear: Int) = apply { this.minYear = minYear }
        fun setMaxYear(maxYear: Int) = apply { this.maxYear = maxYear }
        fun showYearOnly() = apply { yearOnly = true }
        fun setOnYearChangedListener(listener: OnYearChangedListener) = apply { yearChanged = listener }

        fun build(): MonthPickerDialog {
            val months = NumberPicker(context).apply {
                minValue = 0
                maxValue = 11
                displayedValues = DateFormatSymbols.getInstance().months.copyOf(12)
                value = month
            }
            val years = NumberPicker(context).apply {
                minValue = minYear
                maxValue = maxYear
                value = year.coerceIn(minYear, maxYear)
                setOnValueChangedListener { _, _, new -> yearChanged?.onYearChanged(new) }
            }
            val layout = LinearLayout(context).apply {
                if (!yearOnly) addView(months)
                addView(years)
            }
            val dialog = AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(android.R.string.ok) { _, _ -> listener.onDateSet(months.value, years.value) }
                .setNegativeButton(android.R.string.cancel, null)
                .create()
            return MonthPickerDialog(dialog)
        }
    }
}
