package com.ixbefen.pf.ui.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.slider.RangeSlider
import com.ixbefen.core.common.string
import com.ixbefen.pf.R
import java.util.Calendar

/**
 * A range slider over a day's lessons. Each step is one lesson of [classes_r] ("09:30-10:50");
 * the thumbs at a and b cover lessons a until b - 1. Every change reports the start of the first
 * covered lesson, the end of the last one and the length in minutes.
 */
class CustomRangeSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RangeSlider(context, attrs) {

    /**
     * The lesson times the slider steps over; a campus grid replaces them through setClasses.
     */
    var classes_r: List<String>? = DEFAULT_CLASSES
        private set

    private var rangeChangeListener: ((String, String, String) -> Unit)? = null

    init {
        stepSize = 1f
        addOnChangeListener { _, _, _ -> notifyRange() }
    }

    fun setRangeChangeListener(listener: (startTime: String, endTime: String, durationMinutesString: String) -> Unit) {
        rangeChangeListener = listener
    }

    /**
     * Sets the lessons and moves the thumbs onto the lesson going on now (or the next one, or the
     * first), then reports the range.
     */
    fun setClasses(classes: List<String>?) {
        val list = classes?.filter { it.contains("-") }?.takeIf { it.isNotEmpty() } ?: DEFAULT_CLASSES
        classes_r = list
        valueFrom = 0f
        valueTo = list.size.toFloat()
        val now = Calendar.getInstance().let { it[Calendar.HOUR_OF_DAY] * 60 + it[Calendar.MINUTE] }
        val current = list.indexOfFirst { toMinutes(it.substringAfter("-")) > now }.takeIf { it >= 0 } ?: 0
        values = listOf(current.toFloat(), (current + 1).toFloat())
        notifyRange()
    }

    private fun notifyRange() {
        val list = classes_r ?: return
        val range = values
        if (range.size < 2 || list.isEmpty()) return
        val first = range[0].toInt().coerceIn(0, list.size - 1)
        val last = (range[1].toInt() - 1).coerceIn(first, list.size - 1)
        val start = list[first].substringBefore("-").trim()
        val end = list[last].substringAfter("-").trim()
        val duration = toMinutes(end) - toMinutes(start)
        rangeChangeListener?.invoke(start, end, String.format(string(R.string.rooms_duration_minutes), duration))
    }

    private fun toMinutes(time: String): Int {
        val parts = time.trim().split(":")
        return (parts.getOrNull(0)?.toIntOrNull() ?: 0) * 60 + (parts.getOrNull(1)?.toIntOrNull() ?: 0)
    }

    companion object {
        private val DEFAULT_CLASSES = listOf(
            "08:00-09:20", "09:30-10:50", "11:10-12:30", "13:00-14:20",
            "14:40-16:00", "16:20-17:40", "18:10-19:30", "19:40-21:00"
        )
    }
}
