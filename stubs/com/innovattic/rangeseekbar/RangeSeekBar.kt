// Stand-in for the range seek bar library (not served by any registry): only the members the app calls.
// A bar from 0 to max with two thumbs; dragging moves the nearer thumb and reports both values.
package com.innovattic.rangeseekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A touch maps its x along the track to 0..max; the thumb picked on ACTION_DOWN follows every
 * later event without passing the other. onValueChanged fires for each event, down and up
 * included, moved or not; the height asked is three thumb radii.
 */
class RangeSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface SeekBarChangeListener {
        fun onStartedSeeking()
        fun onStoppedSeeking()
        fun onValueChanged(minThumbValue: Int, maxThumbValue: Int)
    }

    var max = 100
        set(value) { field = value; invalidate() }
    var minThumbValue = 0
        set(value) { field = value.coerceIn(0, maxThumbValue.coerceAtLeast(0)); invalidate() }
    var maxThumbValue = 100
        set(value) { field = value.coerceIn(minThumbValue, max); invalidate() }
    var seekBarChangeListener: SeekBarChangeListener? = null

    private val radius = 10 * resources.displayMetrics.density
    private val track = Paint().apply { color = Color.LTGRAY; strokeWidth = radius / 3 }
    private val range = Paint().apply { color = Color.rgb(0, 80, 207); strokeWidth = radius / 2 }
    private val thumb = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0, 80, 207) }
    private var draggingMin = false

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize((radius * 3).toInt(), heightMeasureSpec))
    }

    private fun xOf(value: Int) = radius + (width - 2 * radius) * value / max.coerceAtLeast(1)

    override fun onDraw(canvas: Canvas) {
        val y = height / 2f
        canvas.drawLine(radius, y, width - radius, y, track)
        canvas.drawLine(xOf(minThumbValue), y, xOf(maxThumbValue), y, range)
        canvas.drawCircle(xOf(minThumbValue), y, radius, thumb)
        canvas.drawCircle(xOf(maxThumbValue), y, radius, thumb)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val value = ((event.x - radius) / (width - 2 * radius).coerceAtLeast(1f) * max).roundToInt().coerceIn(0, max)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                draggingMin = abs(value - minThumbValue) < abs(value - maxThumbValue) || value < minThumbValue
                seekBarChangeListener?.onStartedSeeking()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> seekBarChangeListener?.onStoppedSeeking()
        }
        if (draggingMin) minThumbValue = value.coerceAtMost(maxThumbValue) else maxThumbValue = value.coerceAtLeast(minThumbValue)
        seekBarChangeListener?.onValueChanged(minThumbValue, maxThumbValue)
        return true
    }
}
