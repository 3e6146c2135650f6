/*
 * Shows a bottom sheet that edits a copy of a culture-center room filter: a date, optional start
 * and end times, and a minimum seat count. getView builds a RecyclerView list whose rows hold
 * click handlers that open the platform date or time pickers. Each picker callback writes the
 * chosen value into the shared copy, finds its row by tag, rewrites the row text and refreshes
 * only that row. getBottomView adds the Cancel and Apply buttons, and only Apply hands the copy to
 * the caller's callback.
 */
package com.ixbefen.pf.ui.smartevent.culturecenter

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixbefen.common.utils.isToday
import com.ixbefen.common.utils.isTomorrow
import com.ixbefen.core.common.dip
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.setGone
import com.ixbefen.core.common.showToast
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.bottomsheets.BaseBottomSheetHolder
import com.ixbefen.core.ui.bottomsheets.BottomSheetAdapter
import com.ixbefen.core.ui.bottomsheets.HorizontalChipItem
import com.ixbefen.core.ui.bottomsheets.Item
import com.ixbefen.core.ui.widgets.BottomSheet
import com.ixbefen.core.ui.widgets.HseButton
import com.ixbefen.pf.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * The caller's initParams is copied once at construction; result receives the edited copy when
 * Apply is tapped.
 */
class CultureCenterRoomsFilterBottomSheet(
    context: Context,
    initParams: CultureCenterRoomsViewModel.Filter,
    val result: (CultureCenterRoomsViewModel.Filter) -> Unit,
) : BottomSheet(context) {

    /**
     * Assigned in getView; reading it before the sheet asks for its view throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView
    private lateinit var cancelButton: HseButton
    /**
     * Assigned with the Cancel button in getBottomView.
     */
    private lateinit var applyButton: HseButton

    /**
     * "d MMMM" gives, for example, "5 March"; the month name follows the device's default locale.
     */
    private val DAY_FORMATTER = SimpleDateFormat("d MMMM")
    /**
     * 24-hour pattern, so 8:05 in the evening becomes "20:05".
     */
    private val TIME_FORMATTER = SimpleDateFormat("HH:mm")
    /**
     * Picker callbacks and chip clicks write here rather than to initParams, so the caller's
     * filter stays as passed until Apply.
     */
    private val currentFilter = initParams.copy()
    /**
     * One adapter instance, so getView and every picker callback work on the same item list.
     */
    private val adapter: Adapter = Adapter()

    init {
        dip(400f).let { setPeekHeight(it) }
    }

    /**
     * Prefixes the localized "today" or "tomorrow" word when it applies, e.g. "<today>, 5 March";
     * any other date is just "5 March".
     */
    private fun getDateText(date: Date): String {
        return when {
            date.isToday() -> "${string(R.string.today)}, ${DAY_FORMATTER.format(date)}"
            date.isTomorrow() -> "${string(R.string.tomorrow)}, ${DAY_FORMATTER.format(date)}"
            else -> DAY_FORMATTER.format(date)
        }
    }

    /**
     * A null time means no bound is set and shows the time_not_set text instead of a clock value.
     */
    private fun getTimeText(time: Date?): String {
        if (time == null) return string(R.string.time_not_set)
        return TIME_FORMATTER.format(time)
    }

    /**
     * Items are added in display order: caption, date, start time, end time, divider, seat chips.
     * The three picker rows get tags so their callbacks can find them later.
     */
    override fun getView(): View {
        recyclerView = LayoutInflater.from(context)
                .inflate(R.layout.projects_search_params_bottom_sheet, null, false) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(context)

        adapter.addItem(CaptionItem(string(R.string.culture_center_book_time_availability)))

        DualTextItem(
                title = string(R.string.date),
                text = getDateText(currentFilter.date),
                onClick = { view ->
                    val calendar = Calendar.getInstance()
                    calendar.time = currentFilter.date
                    DatePickerDialog(
                            context,
                            { view, year, month, dayOfMonth ->
                                val currentCal = Calendar.getInstance()
                                // Today at 00:00:00.000 is the lower bound, so any time today
                                // still counts as not past.
                                currentCal.set(Calendar.HOUR_OF_DAY, 0)
                                currentCal.set(Calendar.MINUTE, 0)
                                currentCal.set(Calendar.SECOND, 0)
                                currentCal.set(Calendar.MILLISECOND, 0)
                                val current = currentCal.time

                                // newCal keeps the current time of day and only takes the picked
                                // year, month and day. Picking today therefore gives a moment at
                                // or after midnight, and it passes the check below.
                                val newCal = Calendar.getInstance()
                                newCal.set(Calendar.YEAR, year)
                                newCal.set(Calendar.MONTH, month)
                                newCal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                                val newDate = newCal.time

                                // A past date only shows a toast; the filter and the row keep
                                // their previous value.
                                if (newDate < current) {
                                    showToast(R.string.error_past_date)
                                    return@DatePickerDialog
                                }

                                // The row is looked up by its "day" tag because the callback has
                                // no direct reference to the item built in this expression. If no
                                // row carries the tag, nothing is changed.
                                val item = adapter.getItemWithTag("day") as? DualTextItem
                                        ?: return@DatePickerDialog
                                item.text = getDateText(newDate)
                                currentFilter.date = newDate
                                adapter.notifyItemChanged(item)
                            },
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DATE)
                    ).show()
                }
        ).also { it.tag = "day" }.let { adapter.addItem(it) }

        // Start time row. The filter value stays null, and shows as "not set", until the user
        // confirms a time.
        DualTextItem(
                title = string(R.string.start_time),
                text = getTimeText(currentFilter.timeStart),
                onClick = { view ->
                    val calendar = Calendar.getInstance()
                    calendar.time = currentFilter.timeStart ?: Calendar.getInstance().also {
                        // With no start time set, the dialog opens at 08:00; this preset is not
                        // stored in the filter.
                        it.set(Calendar.HOUR_OF_DAY, 8)
                        it.set(Calendar.MINUTE, 0)
                    }.time

                    TimePickerDialog(
                            context,
                            { view, hourOfDay, minute ->
                                val tempCal = Calendar.getInstance()
                                // Only hour and minute come from the picker. The date part is the
                                // day the dialog was confirmed, and seconds come from that moment.
                                tempCal.set(Calendar.HOUR_OF_DAY, hourOfDay)
                                tempCal.set(Calendar.MINUTE, minute)

                                val item = adapter.getItemWithTag("time_start") as? DualTextItem
                                        ?: return@TimePickerDialog
                                item.text = getTimeText(tempCal.time)


                                // The row text is updated first, then the filter, and the refresh
                                // runs last so the rebind shows the new text.
                                currentFilter.timeStart = tempCal.time
                                adapter.notifyItemChanged(item)
                            },
                            calendar.get(Calendar.HOUR_OF_DAY),
                            calendar.get(Calendar.MINUTE),
                            true
                    ).show()
                }
        ).also { it.tag = "time_start" }.let { adapter.addItem(it) }

        // End time row; it works like the start row but uses its own tag and field.
        DualTextItem(
                title = string(R.string.end_time),
                text = getTimeText(currentFilter.timeEnd),
                onClick = { view ->
                    val calendar = Calendar.getInstance()
                    calendar.time = currentFilter.timeEnd ?: Calendar.getInstance().also {
                        // With no end time set, the dialog opens at 19:00.
                        it.set(Calendar.HOUR_OF_DAY, 19)
                        it.set(Calendar.MINUTE, 0)
                    }.time

                    TimePickerDialog(
                            context,
                            { view, hourOfDay, minute ->
                                val tempCal = Calendar.getInstance()
                                // As with the start time, the date part and seconds come from the
                                // moment of confirming.
                                tempCal.set(Calendar.HOUR_OF_DAY, hourOfDay)
                                tempCal.set(Calendar.MINUTE, minute)

                                val item = adapter.getItemWithTag("time_end") as? DualTextItem
                                        ?: return@TimePickerDialog
                                item.text = getTimeText(tempCal.time)

                                currentFilter.timeEnd = tempCal.time
                                adapter.notifyItemChanged(item)
                            },
                            calendar.get(Calendar.HOUR_OF_DAY),
                            calendar.get(Calendar.MINUTE),
                            true
                    ).show()
                }
        ).also { it.tag = "time_end" }.let { adapter.addItem(it) }

        adapter.addItem(DividerItem())

        // Keeps at most one seat-count chip checked
        fun uncheckAllExcept(chips: Item.HorizontalChips, item: HorizontalChipItem) {
            chips.adapter.items.forEachIndexed { index, chip ->
                chip as HorizontalChipItem
                if (chip != item) {
                    chip.isChecked = false
                    chips.adapter.notifyItemChanged(index)
                }
            }
        }

        // Chips for 10, 20, 30, 60 and 100 seats. A chip starts checked only when minSeatsCount
        // equals its number, so a value of 0 leaves all of them unchecked.
        Item.HorizontalChips(
                title = string(R.string.seats_count)
        ).also { chips ->
            listOf(10, 20, 30, 60, 100).forEach { num ->
                HorizontalChipItem(
                        title = "${num}+",
                        isChecked = currentFilter.minSeatsCount == num,
                        onClick = { item, isChecked ->
                            uncheckAllExcept(chips, item)
                            if (isChecked) currentFilter.minSeatsCount = num
                            else currentFilter.minSeatsCount = 0
                        }
                ).let { chip ->
                    chips.addItem(chip)
                }
            }
        }.let { adapter.addItem(it) }

        // The adapter is attached after all items are in place.
        recyclerView.adapter = adapter
        return recyclerView
    }

    override fun getBottomView(): View {
        // Inflated without a parent; the surrounding BottomSheet places the footer.
        val footer = LayoutInflater.from(context).inflate(R.layout.projects_search_params_bottom_sheet_footer, null, false)
        applyButton = footer.findViewById(R.id.apply_button)
        cancelButton = footer.findViewById(R.id.cancel_button)

        // Cancel closes the sheet without calling result, so the caller never sees these edits.
        cancelButton.onClick {
            dialog?.cancel()
        }

        // result gets the same currentFilter object the sheet has been editing, not a fresh copy,
        // and the sheet closes afterwards.
        applyButton.onClick {
            result.invoke(currentFilter)
            dialog?.cancel()
        }
        return footer
    }

    /**
     * Row with a title and a value text; its view type is the negative ID below.
     */
    private class DualTextHolder(parent: ViewGroup) : BaseBottomSheetHolder(LayoutInflater
            .from(parent.context).inflate(R.layout.bottom_sheet_item_dual_text, parent, false), ID) {
        companion object {
            /**
             * The negative IDs must stay distinct from each other because onCreateViewHolder
             * chooses the holder by them.
             */
            const val ID = -20
        }

        val title = itemView.findViewById<TextView>(R.id.title)
        val text = itemView.findViewById<TextView>(R.id.text)
    }

    private class CaptionHolder(parent: ViewGroup) : BaseBottomSheetHolder(LayoutInflater
            .from(parent.context).inflate(R.layout.header_holder, parent, false), ID) {
        companion object {
            const val ID = -22
        }

        val title: TextView
        init {
            title = itemView.findViewById(R.id.title)
            // The header layout's button is hidden, so a caption row shows only its title.
            itemView.findViewById<TextView>(R.id.button).setGone()
        }
    }

    private class DividerHolder(parent: ViewGroup) : BaseBottomSheetHolder(LayoutInflater
            .from(parent.context).inflate(R.layout.divider_holder, parent, false), ID) {
        companion object {
            const val ID = -21
        }

        init {
            // Left and right padding are set to zero so the divider spans the full width; top and
            // bottom keep their layout values.
            itemView.setPadding(0, itemView.paddingTop, 0, itemView.paddingBottom)
        }
    }

    /**
     * text is a var so picker callbacks can change it before the row is refreshed.
     */
    private class DualTextItem(
            val title: String,
            var text: String,
            val onClick: ((View) -> Unit)
    ) : Item(DualTextHolder.ID)

    private class CaptionItem(
            val title: String
    ) : Item(type = CaptionHolder.ID)

    private class DividerItem(

    ) : Item(type = DividerHolder.ID)

    private class Adapter : BottomSheetAdapter() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Unknown view types, such as the chip row's, go to the base adapter.
            return when(viewType) {
                DualTextHolder.ID -> DualTextHolder(parent)
                CaptionHolder.ID -> CaptionHolder(parent)
                DividerHolder.ID -> DividerHolder(parent)
                else -> super.onCreateViewHolder(parent, viewType)
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when {
                holder is DualTextHolder -> {
                    // If the item at this position is not a DualTextItem, binding stops and the
                    // holder keeps its old content.
                    val item = data[position] as? DualTextItem ?: return
                    holder.title.text = item.title
                    holder.text.text = item.text
                    // The click handler is bound again on every rebind, so a recycled view always
                    // runs its current item's handler.
                    holder.itemView.onClick(item.onClick)
                }

                holder is CaptionHolder -> {
                    val item = data[position] as? CaptionItem ?: return
                    holder.title.text = item.title
                }

                else -> super.onBindViewHolder(holder, position)
            }
        }

        /**
         * Returns the first item whose tag matches, or null. Tags are unique here, so each row's
         * lookup finds its own item.
         */
        fun getItemWithTag(tag: String): Item? {
            for (item in data) {
                if (item.tag == tag) return item
            }
            return null
        }

        fun notifyItemChanged(item: Item) {
            // indexOf gives -1 when the item is no longer in the list, and then no refresh is
            // requested.
            val index = data.indexOf(item)
            if (index >= 0) {
                notifyItemChanged(index)
            }
        }
    }
}
