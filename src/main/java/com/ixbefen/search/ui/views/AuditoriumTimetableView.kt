/*
 * Draws one day as a 24-hour strip: a shaded block for each lesson interval, hour and half-hour
 * grid lines with labels, and a marker at the current time. setTimetable stores the intervals,
 * refreshes the cached hour and minute, and requests a redraw. onDraw turns each time into an x
 * position at hourWidth per hour. The size comes from the companion constants, not from the
 * measure specs.
 */
package com.ixbefen.search.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import com.ixbefen.common.R
import com.ixbefen.core.common.color
import com.ixbefen.core.common.dip
import com.ixbefen.core.common.dp
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlin.Pair

class AuditoriumTimetableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = color(R.color.timetable_lines)
        style = Paint.Style.STROKE
        strokeWidth = dp(1f)
    }

    private val lessonPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = color(R.color.timetable_lines)
        alpha = 60
        style = Paint.Style.FILL
    }

    private val timePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = color(R.color.blue)
        strokeWidth = dp(2f)
        strokeCap = Paint.Cap.ROUND
    }

    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = dp(12f)
        color = color(R.color.timetable_lines)
    }

    private val calendar = Calendar.getInstance()

    /**
     * These are sampled only at construction and in setTimetable, so the time marker stays put
     * between those calls.
     */
    private var currentHour: Int = 0
    private var currentMinute: Int = 0

    private var lessons: ArrayList<Pair<Date, Date>> = arrayListOf()

    init {
        getCurrentTime()
    }

    fun setTimetable(lessons: ArrayList<Pair<Date, Date>>) {
        getCurrentTime()
        this.lessons = lessons
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spans 24 hours plus a small extra, so the 24:00 line still fits after the 1dp
        // shift.
        setMeasuredDimension(hourWidth.toInt() * 24 + dip(4f), viewHeight.toInt())
    }

    private fun getCurrentTime() {
        Calendar.getInstance().let {
            currentHour = it.get(Calendar.HOUR_OF_DAY)
            currentMinute = it.get(Calendar.MINUTE)
        }
    }

    override fun onDraw(canvas: Canvas?) {
        if (canvas == null) return
        canvas.translate(dp(1f), 0f)

        val minuteWidth = hourWidth / 60f

        lessons?.forEach { (start, end) ->
            calendar.time = start
            val startHour = calendar.get(Calendar.HOUR_OF_DAY)
            val startMinute = calendar.get(Calendar.MINUTE)

            val hourStartX = hourWidth * startHour
            val minuteStartX = minuteWidth * startMinute

            calendar.time = end
            val endHour = calendar.get(Calendar.HOUR_OF_DAY)
            val endMinute = calendar.get(Calendar.MINUTE)

            val hourEndX = hourWidth * endHour
            val minuteEndX = minuteWidth * endMinute

            // With hourWidth 64dp, a 09:30 to 11:15 lesson gives left 576+32 = 608dp and right
            // 704+16 = 720dp.
            val left = hourStartX + minuteStartX
            val top = dp(16f)
            val right = hourEndX + minuteEndX
            val bottom = viewHeight - bottomMargin

            canvas.drawRect(left, top, right, bottom, lessonPaint)
        }

        // draw lines on top of lessons
        canvas.drawLine(0f, viewHeight - bottomMargin, hourWidth * 24, viewHeight - bottomMargin, linePaint)

        // There are 25 iterations so both the 00:00 and 24:00 edges get a line and a label.
        for (hour in 0 until 25) {
            val area = hour * hourWidth
            val half = area + hourWidth / 2f
            canvas.drawLine(area, viewHeight - bottomMargin, area, 0f, linePaint)
            // Half-hour ticks reach only from the baseline up to mid-height.
            canvas.drawLine(half, viewHeight - bottomMargin, half, viewHeight / 2f, linePaint)
            canvas.drawText("${if (hour < 10) "0$hour" else "$hour"}:00", area + dp(8f), dp(10f), textPaint)
        }

        // One paint draws the line as a stroke and the dot as a fill, so its style is set before
        // each.
        timePaint.style = Paint.Style.STROKE
        val startX = currentHour * hourWidth + minuteWidth * currentMinute
        canvas.drawLine(startX, viewHeight - dp(10f), startX, 0f, timePaint)

        timePaint.style = Paint.Style.FILL
        canvas.drawCircle(startX, viewHeight - dp(10f), circleRadius, timePaint)
    }

    companion object {
        /**
         * Measure and draw both use these sizes, so changing one moves the width and every drawn
         * position.
         */
        val hourWidth = dp(64f)
        val viewHeight = dp(100f)
        val bottomMargin = dip(20f)
        val circleRadius = dp(3f)
    }

}
