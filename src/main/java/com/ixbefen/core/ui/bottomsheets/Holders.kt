/*
 * Builds the view holders for bottom-sheet rows, one class per row kind. Each constructor inflates
 * its own layout into the parent without attaching it, passes a fixed type number to
 * BaseBottomSheetHolder that matches the Item subclass with the same number (1 to 10), and looks
 * up its child views once by id. Most holders only expose views for an adapter to fill.
 * DateFromToHolder also keeps its two dates, opens a date picker on tap and reports each pick
 * itself.
 */
package com.ixbefen.core.ui.bottomsheets

import android.app.DatePickerDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.innovattic.rangeseekbar.RangeSeekBar
import com.ixbefen.core.R
import it.sephiroth.android.library.numberpicker.NumberPicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Passing the parent lets the row's layout params resolve against it, while attachToRoot false
 * leaves attaching to RecyclerView, which adds holder views itself.
 */
private fun ViewGroup.inflateRow(layout: Int): View =
    LayoutInflater.from(context).inflate(layout, this, false)

class SimpleTitledItemHolder(parent: ViewGroup) :
    BaseBottomSheetHolder(parent.inflateRow(R.layout.bottom_sheet_titled_item_widgets), 1) {
    val title: TextView = itemView.findViewById(R.id.title)
    val text: TextView = itemView.findViewById(R.id.text)
}

class HorizontalChipsHolder(parent: ViewGroup) :
    BaseBottomSheetHolder(parent.inflateRow(R.layout.bottom_sheet_chips_widgets), 2) {
    val title: TextView = itemView.findViewById(R.id.title)
    val recycler: RecyclerView = itemView.findViewById(R.id.recycler)

    /**
     * Set once at creation, so whichever HorizontalChips adapter is bound later scrolls sideways.
     */
    init {
        recycler.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
    }
}

class RangePickerHolder(parent: ViewGroup) :
    BaseBottomSheetHolder(parent.inflateRow(R.layout.bottom_sheet_range_picker_widgets), 3) {
    val title: TextView = itemView.findViewById(R.id.title)
    val picker: RangeSeekBar = itemView.findViewById(R.id.picker)
    val range: TextView = itemView.findViewById(R.id.range)
}

/**
 * Two date fields; tapping one opens a date picker, and each pick is stored and reported to
 * [listener] with both dates.
 */
class DateFromToHolder(parent: ViewGroup) :
    BaseBottomSheetHolder(parent.inflateRow(R.layout.bottom_sheet_date_from_to_widgets), 4) {
    val dateFromTitle: TextView = itemView.findViewById(R.id.dateFromTitle)
    val dateToTitle: TextView = itemView.findViewById(R.id.dateToTitle)
    private val dateFromText: TextView = itemView.findViewById(R.id.dateFromText)
    private val dateToText: TextView = itemView.findViewById(R.id.dateToText)
    /**
     * Shows a date as two-digit day, two-digit month and four-digit year separated by dots.
     */
    private val format = SimpleDateFormat("dd.MM.yyyy")

    /**
     * The JvmName keeps the generated setter from clashing with the explicit setListener below,
     * which has the same JVM signature; dateFrom and dateTo are renamed for the same reason.
     */
    var listener: ((DateFromToHolder, Int, Date?, Date?) -> Unit)? = null
        @JvmName("updateListener") set

    var dateFrom: Date? = null
        /**
         * Every assignment, from binding or from a pick, also refreshes the visible text; null
         * shows the "not set" string.
         */
        @JvmName("updateDateFrom") set(value) {
            field = value
            dateFromText.text = value?.let { format.format(it) } ?: itemView.context.getString(R.string.date_not_set_widgets)
        }

    var dateTo: Date? = null
        @JvmName("updateDateTo") set(value) {
            field = value
            dateToText.text = value?.let { format.format(it) } ?: itemView.context.getString(R.string.date_not_set_widgets)
        }

    init {
        // The pick is assigned through the property setter, so the shown text updates before the
        // listener runs.
        dateFromText.setOnClickListener { pickDate(dateFrom) { dateFrom = it } }
        dateToText.setOnClickListener { pickDate(dateTo) { dateTo = it } }
    }

    fun setListener(listener: ((DateFromToHolder, Int, Date?, Date?) -> Unit)?) {
        this.listener = listener
    }

    fun setDateFrom(date: Date?) {
        dateFrom = date
    }

    fun setDateTo(date: Date?) {
        dateTo = date
    }

    /**
     * With no current date the dialog opens on today, since Calendar.getInstance starts at now.
     */
    private fun pickDate(current: Date?, onPicked: (Date) -> Unit) {
        val calendar = Calendar.getInstance()
        current?.let { calendar.time = it }
        DatePickerDialog(
            itemView.context,
            { _, year, month, day ->
                val picked = Calendar.getInstance()
                // clear() drops the time of day and milliseconds that getInstance carried, so a
                // picked date is always midnight of that day; the month from the dialog is
                // zero-based, as Calendar.set expects.
                picked.clear()
                picked.set(year, month, day)
                onPicked(picked.time)
                // Runs after onPicked, so both dates already include the new pick;
                // bindingAdapterPosition is RecyclerView.NO_POSITION if the row left the adapter
                // while the dialog was open.
                listener?.invoke(this, bindingAdapterPosition, dateFrom, dateTo)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }
}

class SimpleCheckboxHolder(parent: ViewGroup) :
    BaseBottomSheetHolder(parent.inflateRow(R.layout.bottom_sheet_checkbox_widgets), 5) {
    val text: TextView = itemView.findViewById(R.id.text)
    /**
     * An ImageView rather than a CheckBox, so it holds no checked state of its own.
     */
    val checkbox: ImageView = itemView.findViewById(R.id.checkbox)
}

class SimpleItemHolder(parent: ViewGroup) :
    BaseBottomSheetHolder(parent.inflateRow(R.layout.bottom_sheet_simple_item_widgets), 6) {
    val text: TextView = itemView.findViewById(R.id.text)
}

class SimpleSwitchHolder(parent: ViewGroup) :
    BaseBottomSheetHolder(parent.inflateRow(R.layout.bottom_sheet_switch_widgets), 7) {
    val switch: SwitchCompat = itemView.findViewById(R.id.switch_view)
}

class SliderHolder(parent: ViewGroup) :
    BaseBottomSheetHolder(parent.inflateRow(R.layout.bottom_sheet_slider_widgets), 8) {
    val title: TextView = itemView.findViewById(R.id.title)
    val slider: SeekBar = itemView.findViewById(R.id.slider)
    val range: TextView = itemView.findViewById(R.id.range)
}

class NumberPickerHolder(parent: ViewGroup) :
    BaseBottomSheetHolder(parent.inflateRow(R.layout.bottom_sheet_number_picker_widgets), 9) {
    val prefixTv: TextView = itemView.findViewById(R.id.prefixTv)
    val suffixTv: TextView = itemView.findViewById(R.id.suffixTv)
    val numberPicker: NumberPicker = itemView.findViewById(R.id.numberPicker)
}

class HeaderHolder(parent: ViewGroup) :
    BaseBottomSheetHolder(parent.inflateRow(R.layout.bottom_sheet_header_widgets), 10) {
    val title: TextView = itemView.findViewById(R.id.title)
}
