/*
 * Shows a bottom sheet as a scrolling list of typed items, each of which becomes a text row,
 * checkbox, switch, chip row, range picker, date range, slider or number picker.
 * onCreateViewHolder chooses a view holder from the item's type code, and onBindViewHolder fills
 * that holder from the item and routes the control's changes back to the item's listener. Two
 * lists are kept: originalData holds every added item, and data holds the ones currently shown.
 * filter rebuilds data from originalData, so items must go through addItem to survive filtering.
 * Checkbox and switch bindings write the new selection back into the item, so a later rebind shows
 * the current state.
 */
package com.ixbefen.core.ui.bottomsheets

import android.view.ViewGroup
import android.widget.SeekBar

import androidx.recyclerview.widget.RecyclerView

import com.ixbefen.core.R
import com.ixbefen.core.common.onClick
import com.innovattic.rangeseekbar.RangeSeekBar

import it.sephiroth.android.library.numberpicker.NumberPicker

open class BottomSheetAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backs position, count and view type, and may be a filtered subset of originalData.
     */
    protected val data = ArrayList<Item>()
    /**
     * The full item list, used as the source whenever filter rebuilds data.
     */
    protected val originalData = ArrayList<Item>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Codes 5 and 11 both produce SimpleCheckboxHolder, and its binding tells the two checkbox
        // item kinds apart. Any code not listed throws while the row is being created.
        return when (viewType) {
            5 -> SimpleCheckboxHolder(parent)
            6 -> SimpleItemHolder(parent)
            7 -> SimpleSwitchHolder(parent)
            10 -> HeaderHolder(parent)
            1 -> SimpleTitledItemHolder(parent)
            2 -> HorizontalChipsHolder(parent)

            3 -> RangePickerHolder(parent)
            4 -> DateFromToHolder(parent)

            8 -> SliderHolder(parent)
            9 -> NumberPickerHolder(parent)
            11 -> SimpleCheckboxHolder(parent)
            else -> throw Exception("No view found")
        }
    }

    /**
     * The view type comes from the item itself, so every item's type must be one of the codes
     * handled in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = data[position].type

    override fun getItemCount(): Int = data.size

    /**
     * Each branch casts the item to the kind its holder expects and returns without binding on a
     * mismatch, which leaves the recycled view showing its previous content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SimpleTitledItemHolder -> {
                val item = data[position] as? Item.SimpleTitledItem ?: return
                holder.apply {
                    title.setText(item.title)
                    text.setText(item.text)

                    itemView.onClick {
                        // The position is captured at bind time, so the callback reports the old
                        // index if rows shift without a rebind.
                        item.onClick(item, position)
                    }
                }
            }

            is HorizontalChipsHolder -> {
                val chips = data[position] as? Item.HorizontalChips ?: return
                holder.apply {
                    recycler.adapter = chips.adapter
                    title.setText(chips.title)
                }
            }

            is RangePickerHolder -> {
                val picker = data[position] as? Item.RangePicker ?: return
                holder.apply {
                    title.setText(picker.title)
                    // The seek bar works on values shifted by picker.min
                    with(this.picker) {
                        // For example, with min 10, max 50, currentMin 20 and currentMax 40, the
                        // bar gets max 40 and thumbs at 10 and 30. On a change, min is added back,
                        // so a thumb at 15 reports 25.
                        max = picker.max - picker.min
                        minThumbValue = picker.currentMin - picker.min
                        maxThumbValue = picker.currentMax - picker.min

                        // rangeText is used as a format string that takes the lower and upper
                        // values, in that order.
                        range.text = picker.rangeText.format(picker.currentMin, picker.currentMax)

                        seekBarChangeListener = object : RangeSeekBar.SeekBarChangeListener {
                            override fun onValueChanged(minThumbValue: Int, maxThumbValue: Int) {
                                picker.listener(picker, position, picker.min + minThumbValue, picker.min + maxThumbValue)
                                range.text = picker.rangeText.format(picker.min + minThumbValue, picker.min + maxThumbValue)
                            }

                            override fun onStartedSeeking() {}

                            override fun onStoppedSeeking() {}

                        }
                    }
                }
            }

            is DateFromToHolder -> {
                val dates = data[position] as? Item.DateFromTo ?: return
                holder.apply {
                    dateFromTitle.setText(dates.titleFrom)
                    dateToTitle.setText(dates.titleTo)

                    listener = dates.listener
                    dateFrom = dates.currentTimeFrom
                    dateTo = dates.currentTimeTo
                }
            }

            is SimpleCheckboxHolder -> {
                when (val item = data[position]) {
                    is Item.SimpleCheckbox -> {
                        showCheckbox(position, holder, item.text, item.selected) {
                            // The flag is flipped before the listener runs, so the listener
                            // receives the new state.
                            item.selected = !item.selected
                            item.listener(item, position, item.selected)
                        }
                    }

                    is Item.SimpleCheckboxMultiline -> {
                        // Only the multiline variant raises the line limit. The plain checkbox
                        // branch leaves maxLines as it is.
                        holder.text.maxLines = 10
                        showCheckbox(position, holder, item.text, item.selected) {
                            item.selected = !item.selected
                            item.listener(item, position, item.selected)
                        }
                    }
                }

            }

            is SimpleItemHolder -> {
                (data[position] as? Item.SimpleItem ?: return).apply {
                    holder.text.setText(text)
                }
            }

            is SimpleSwitchHolder -> {
                val switchItem = data[position] as? Item.SimpleSwitch ?: return
                holder.apply {
                    switch.text = switchItem.text
                    // The old listener is removed before setting isChecked, so the programmatic
                    // change on a recycled view does not fire a previous item's callback.
                    switch.setOnCheckedChangeListener(null)
                    switch.isChecked = switchItem.selected
                    switch.setOnCheckedChangeListener { buttonView, isChecked ->
                        switchItem.selected = isChecked
                        switchItem.listener(switchItem, position, isChecked)
                    }
                }
            }

            is SliderHolder -> {
                val slider = data[position] as? Item.Slider ?: return
                with(holder) {
                    title.setText(slider.title)
                    this.slider.max = slider.max
                    // Unlike RangePicker, the slider applies no offset, so progress runs from zero
                    // up to max and starts at currentMax.
                    this.slider.progress = slider.currentMax
                    range.text = slider.rangeText.format(slider.currentMax)

                    this.slider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                        override fun onProgressChanged(seekbar: SeekBar?, progress: Int, fromUser: Boolean) {
                            // Only user drags are reported, so setting progress programmatically
                            // does not reach the item listener.
                            if (fromUser) {
                                slider.listener(slider, position, progress)
                                range.text = slider.rangeText.format(progress)
                            }
                        }

                        override fun onStartTrackingTouch(seekbar: SeekBar?) {}
                        override fun onStopTrackingTouch(seekbar: SeekBar?) {}
                    })
                }
            }

            is NumberPickerHolder -> {
                val item = data[position] as? Item.NumberPickerItem ?: return
                with(holder) {
                    prefixTv.setText(item.prefix)
                    suffixTv.setText(item.suffix)
                    numberPicker.maxValue = item.maxValue
                    numberPicker.minValue = item.minValue
                    numberPicker.stepSize = item.stepSize
                    numberPicker.progress = item.initProgress
                    numberPicker.setNumberPickerChangeListener(object : NumberPicker.OnNumberPickerChangeListener {
                        override fun onProgressChanged(view: NumberPicker, progress: Int, fromUser: Boolean) {
                            if (fromUser) {
                                // The listener gets only the new value, without the item or its
                                // position.
                                item.listener(progress)
                            }
                        }

                        override fun onStartTrackingTouch(view: NumberPicker) {}

                        override fun onStopTrackingTouch(view: NumberPicker) {}

                    })
                }
            }

            is HeaderHolder -> {
                (data[position] as? Item.Header ?: return).apply {
                    holder.title.text = text
                }
            }
        }
    }

    /**
     * Shared by both checkbox item kinds. It casts the holder, so it must only be called with a
     * SimpleCheckboxHolder.
     */
    private inline fun showCheckbox(
            position: Int,
            holder: RecyclerView.ViewHolder,
            text: String,
            selected: Boolean,
            crossinline onClick: () -> Unit
    ) {
        (holder as SimpleCheckboxHolder).apply {
            this.text.text = text

            // The drawable shows the selection state, and it is refreshed only by a rebind.
            checkbox.setImageResource(if (selected) R.drawable.ic_done_circle_blue_24 else R.drawable.ic_checkbox_unchecked_24)

            holder.itemView.onClick {
                onClick()
                // Rebinding this row after the toggle makes the icon match the item's new selected
                // value.
                notifyItemChanged(position)
            }
        }
    }

    /**
     * The item is appended to both lists without notifying the adapter, so callers either add
     * items before the list is shown or notify the adapter themselves.
     */
    fun addItem(item: Item) {
        data.add(item)
        originalData.add(item)
    }

    /**
     * Removes the first equal occurrence from each list, then redraws every row.
     */
    fun removeItem(item: Item) {
        data.remove(item)
        originalData.remove(item)
        notifyDataSetChanged()
    }

    /**
     * The query string only decides between showing everything and applying the predicate, and it
     * is never passed to the predicate, so the predicate has to capture the query itself. For
     * example, a query of "ab" with a predicate matching two of five items leaves those two, in
     * their original order.
     */
    fun filter(s: String?, predicate: (Item) -> Boolean) {
        data.clear()

        if (s.isNullOrEmpty()) {
            data.addAll(originalData)
        } else {
            originalData.forEach {
                if (predicate(it)) {
                    data.add(it)
                }
            }
        }

        // A full refresh is used because the filtered list can change at any position.
        notifyDataSetChanged()
    }
}
