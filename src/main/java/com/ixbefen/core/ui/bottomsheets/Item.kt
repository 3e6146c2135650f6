package com.ixbefen.core.ui.bottomsheets

import java.util.Date

/**
 * One row of a bottom-sheet list. [type] is the view type the adapters create a holder for;
 * subclasses outside this file pick their own numbers.
 */
abstract class Item(val type: Int) {

    /**
     * Free label that lets a list find this row again.
     */
    var tag: String? = null

    class SimpleTitledItem(
        val title: String,
        var text: String,
        val onClick: (SimpleTitledItem, Int) -> Unit
    ) : Item(1)

    /**
     * A titled row of chips; the chips live in [adapter].
     */
    class HorizontalChips(val title: String) : Item(2) {
        val adapter = HorizontalChipAdapter()

        fun addItem(item: HorizontalChipItem) {
            adapter.addItem(item)
        }

        fun remove(item: HorizontalChipItem) {
            adapter.remove(item)
        }

        /**
         * Replaces every chip with one made from each element; a null list leaves the row empty.
         */
        fun <T> setItems(list: List<T>?, map: (T) -> HorizontalChipItem) {
            adapter.setItems(list?.map(map) ?: emptyList())
        }
    }

    /**
     * [rangeText] is a format string that gets the lower and upper values.
     */
    class RangePicker(
        val title: String,
        val min: Int,
        val max: Int,
        var currentMin: Int,
        var currentMax: Int,
        val rangeText: String,
        val listener: (RangePicker, Int, Int, Int) -> Unit
    ) : Item(3)

    class DateFromTo(
        val titleFrom: String,
        val titleTo: String,
        val currentTimeFrom: Date?,
        val currentTimeTo: Date?,
        val listener: (DateFromToHolder, Int, Date?, Date?) -> Unit
    ) : Item(4)

    class SimpleCheckbox(
        val text: String,
        var selected: Boolean,
        val listener: (SimpleCheckbox, Int, Boolean) -> Unit
    ) : Item(5)

    class SimpleItem(val text: String?) : Item(6)

    class SimpleSwitch(
        val text: String,
        selected: Boolean,
        val listener: (SimpleSwitch, Int, Boolean) -> Unit
    ) : Item(7) {
        var selected: Boolean = selected
            @JvmName("updateSelected") set

        var isSelected: Boolean
            get() = selected
            @JvmName("updateIsSelected") set(value) {
                selected = value
            }

        fun setSelected(value: Boolean) {
            selected = value
        }
    }

    /**
     * [rangeText] is a format string that gets the current value.
     */
    class Slider(
        val title: String,
        val max: Int,
        var currentMax: Int,
        val rangeText: String,
        val listener: (Slider, Int, Int) -> Unit
    ) : Item(8)

    class NumberPickerItem(
        val prefix: String,
        val suffix: String,
        val initProgress: Int,
        val maxValue: Int,
        val minValue: Int,
        val stepSize: Int,
        val listener: (Int) -> Unit
    ) : Item(9)

    class Header(val text: String) : Item(10)

    /**
     * A checkbox row whose text may wrap over several lines.
     */
    class SimpleCheckboxMultiline(
        val text: String,
        selected: Boolean,
        val listener: (SimpleCheckboxMultiline, Int, Boolean) -> Unit
    ) : Item(11) {
        var selected: Boolean = selected
            @JvmName("updateSelected") set

        fun setSelected(value: Boolean) {
            selected = value
        }
    }
}
