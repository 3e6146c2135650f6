/*
 * Draws a horizontal day timeline with hour columns, hatched busy blocks, a draggable booking
 * slider and a current-time marker, and reports the chosen range as Dates. Every position is an x
 * pixel where minute m of hour h maps to (h - minHour) * HOUR_WIDTH + m * HOUR_WIDTH / 60;
 * setSchedule, setSlider, onDraw and notifyChanges all use that mapping. On ACTION_DOWN,
 * dispatchTouchEvent decides whether a press grabs a slider edge or the slider body and sets the
 * touching flags. onTouchEvent then passes move x values to onMove while a flag is set, and
 * ACTION_UP clears the flags and animates both edges onto the 10-minute grid, after which
 * notifyChanges calls the listeners. checkSlidersOverlapping runs after every change and also
 * recolors the slider red or green.
 */
package com.ixbefen.pf.ui.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.RectF
import android.os.Vibrator
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.HorizontalScrollView
import com.ixbefen.core.common.color
import com.ixbefen.core.common.dip
import com.ixbefen.core.common.dp
import com.ixbefen.pf.R
import java.util.Calendar
import java.util.Date
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * scrollToCurrentTime only scrolls when the parent is a HorizontalScrollView, because the width
 * comes from the hour range and not from the layout.
 */
class RoomScheduleView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Every minute is HOUR_WIDTH / 60 pixels, and a 10-minute snap step is a sixth of an hour.
         */
        private val HOUR_WIDTH = dp(60f)
        private val VIEW_HEIGHT = dp(90f)
        private val BLOCKS_TOP_MARGIN = dp(24f)
        private val TIMELINE_STROKE_WIDTH = dp(1f)
        private val INDICATOR_CIRCLE_RADIUS = dp(3f)
        private val INDICATOR_WIDTH = dp(2f)
        private val INDICATOR_TOP_MARGIN = dp(20f)
        private val DIAGONAL_LINE_STEP = dp(16f)
        private val HANDLES_WIDTH = dp(4f)
        private val HANDLES_HEIGHT = dp(12f)
        /**
         * Half-width of the hit zone around each slider edge; a third of it is the distance a
         * handle drag must travel before an edge moves.
         */
        private val TOUCH_SLOP = dp(20f)
        private val CORNERS = dp(4f)
        private val SLIDER_COLOR_GREEN = color(R.color.progress_green)
        private val SLIDER_COLOR_RED = color(R.color.progress_red)
    }

    private val timelinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = color(R.color.timetable_lines)
        style = Paint.Style.STROKE
        strokeWidth = TIMELINE_STROKE_WIDTH
    }

    private val diagonalLinesPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = color(R.color.timetable_lines)
        alpha = 170
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = TIMELINE_STROKE_WIDTH
    }

    private val busyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = color(R.color.grade_progress_background)
        style = Paint.Style.FILL
    }

    private val sliderBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = SLIDER_COLOR_GREEN
        style = Paint.Style.FILL
    }

    private val sliderHandlesPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = -0x55000001
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = HANDLES_WIDTH
    }

    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = color(R.color.blue)
        strokeWidth = INDICATOR_WIDTH
    }

    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = dp(12f)
        color = color(R.color.timetable_lines)
    }

    private val rect = RectF()
    /**
     * Stays null when the service lookup throws or returns another type; vibrate() then does
     * nothing.
     */
    private val vibrator = try {
        context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
    } catch (e: Exception) {
        null
    }

    var showCurrentTime = true
        set(value) {
            field = value
            invalidate()
        }
    var showSlider = true
        set(value) {
            field = value
            invalidate()
        }
    /**
     * In minutes; onMove turns this and maxBookingTime into the smallest and largest pixel gap
     * allowed between the edges during a handle drag.
     */
    var minBookingTime = 30
        set(value) {
            field = value
            invalidate()
        }
    var maxBookingTime = 2 * 60
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Stored busy and slider x values subtract the minHour in effect when they were set, so they
     * are not recomputed when this changes.
     */
    var minHour = 0
        set(value) {
            field = value
            invalidate()
        }
    var maxHour = 24
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Receives the snapped start and end on today's date each time a snap animation ends.
     */
    var listener: ((Date, Date) -> Unit)? = null
    /**
     * Receives true when the slider overlaps no busy block.
     */
    var availabilityListener: ((Boolean) -> Unit)? = null

    /**
     * Set in init from the activity's default display; it stays 0 when the context is not an
     * Activity.
     */
    private var screenWidth: Int

    /**
     * Read once in init; the marker and the earliest position a drag may reach both use these
     * values.
     */
    private var currentHour = 0
    private var currentMinute = 0
    private var sliderStartX = 0f
    private var sliderEndX = 0f

    /**
     * Start and end x of each busy interval; the end can pass the day width when the interval
     * crosses midnight.
     */
    private var busyCoords: MutableList<Pair<Float, Float>> = mutableListOf()

    private var isTouchingEndSlider = false
    private var isTouchingStartSlider = false
    private var isTouchingCaret = false
    private var touchX = -1f
    /**
     * Holds the down x for a handle drag or the previous move x for a body drag; it is set to -1
     * after the first accepted handle move, so later moves pass the slop test at almost any x.
     */
    private var initTouchX = -1f
    /**
     * X where the last haptic tick fired; it is -1 until the first move of a drag.
     */
    private var lastVibratedStep = -1f

    init {
        getCurrentTime()
        val activity = this.context as? Activity
        val display = activity?.windowManager?.defaultDisplay
        val size = Point()
        display?.getSize(size)
        screenWidth = size.x
        touchX = -1f
    }

    /**
     * With HOUR_WIDTH at 60 px and minHour 8, a busy pair 9:30 to 10:15 becomes x 570 - 480 = 90
     * to 615 - 480 = 135.
     */
    fun setSchedule(list: List<Pair<Date, Date>>) {
        busyCoords.clear()
        val c = Calendar.getInstance()
        val pixelsPerMinute = HOUR_WIDTH / 60f
        val subtractedTime = HOUR_WIDTH * minHour
        list.forEach {
            c.time = it.first
            val startX =
                    c[Calendar.HOUR_OF_DAY] * 60 * pixelsPerMinute + c[Calendar.MINUTE] * pixelsPerMinute - subtractedTime
            c.time = it.second
            val endX =
                    c[Calendar.HOUR_OF_DAY] * 60 * pixelsPerMinute + c[Calendar.MINUTE] * pixelsPerMinute - subtractedTime
            // An end clock time at or before the start, while the end Date is later, means the
            // interval crosses midnight; with minHour 0, 23:00 to 01:00 becomes 1380 to 60 + 1440
            // = 1500.
            busyCoords.add(startX to if (endX <= startX && it.second.after(it.first)) endX + 24 * HOUR_WIDTH else endX)
        }
        // Recolors the slider at once; the availability callback is posted, so it runs on a later
        // pass of the UI thread queue and not inside this call.
        checkSlidersOverlapping()
        invalidate()
        post {
            availabilityListener?.invoke(!checkSlidersOverlapping())
        }
    }

    fun scrollToCurrentTime() {
        val parent = parent
        val c = Calendar.getInstance()
        // When the marker is hidden, the scroll target falls back to hour 9.
        val hour = if (showCurrentTime) c[Calendar.HOUR_OF_DAY] else 9
        if (parent is HorizontalScrollView) {
            // Posted so measuredWidth is read after a layout pass can run; with hours 0 to 24 and
            // hour 12 the target is half the width, less 24dp, which leaves room to the left of
            // the hour line.
            post {
                val relativePosition = (hour.toFloat() - minHour) / (maxHour - minHour)
                val offsetX = measuredWidth * relativePosition
                val correction = dp(24f)
                val x = (offsetX - correction).toInt()
                parent.scrollTo(x, 0)
            }
        }
    }

    /**
     * Places the edges exactly as given, with no snapping, clamping or midnight wrap, and does not
     * call either listener.
     */
    fun setSlider(start: Date, end: Date) {
        val pixelsPerMinute = HOUR_WIDTH / 60f
        val c = Calendar.getInstance()
        val subtractedTime = HOUR_WIDTH * minHour
        c.time = start
        sliderStartX =
                c[Calendar.HOUR_OF_DAY] * 60f * pixelsPerMinute + c[Calendar.MINUTE] * pixelsPerMinute - subtractedTime
        c.time = end
        sliderEndX =
                c[Calendar.HOUR_OF_DAY] * 60f * pixelsPerMinute + c[Calendar.MINUTE] * pixelsPerMinute - subtractedTime
        checkSlidersOverlapping()
        invalidate()
    }

    private fun getCurrentTime() {
        val c = Calendar.getInstance()
        currentHour = c[Calendar.HOUR_OF_DAY]
        currentMinute = c[Calendar.MINUTE]
    }

    /**
     * Ignores the measure specs: the width is the hour span plus 4dp past the last hour line, and
     * the height is fixed.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            (maxHour - minHour) * HOUR_WIDTH.toInt() + dip(4.0f),
            VIEW_HEIGHT.toInt()
        )
    }

    override fun onDraw(canvas: Canvas?) {
        canvas ?: return
        if (measuredHeight <= 0 || measuredWidth <= 0) return
        // Moves the drawing right by one stroke width so the hour line at x 0 is not half cut off
        // at the left edge.
        canvas.translate(TIMELINE_STROKE_WIDTH, 0f)
        val timelineY = VIEW_HEIGHT - TIMELINE_STROKE_WIDTH
        val blocksHeight = VIEW_HEIGHT - BLOCKS_TOP_MARGIN
        val drawWidth = TIMELINE_STROKE_WIDTH
        val half = TIMELINE_STROKE_WIDTH / 2f
        busyCoords.forEach { (start, end) ->
            val left = start + half
            // Blocks that start after the last hour are skipped, and a block's right side is
            // clamped to the end of the range.
            if (left < (maxHour - minHour) * HOUR_WIDTH) {
                val right = min(end - half, (maxHour - minHour) * HOUR_WIDTH)
                canvas.drawRect(left, BLOCKS_TOP_MARGIN, right, VIEW_HEIGHT, busyPaint)
                // Hatch the busy block with diagonal lines clipped to its bounds
                val n = ((right - left + blocksHeight) / DIAGONAL_LINE_STEP).toInt()
                if (n >= 0) {
                    var i = 0
                    do {
                        val stepStartX = i * DIAGONAL_LINE_STEP + left - blocksHeight
                        // A line starting left of the block is cut at the left edge and moved down
                        // by the same amount; from stepStartX = left - 20 it starts at (left, top
                        // + 20).
                        val startLineX = max(stepStartX, left) + half
                        val startLineY =
                            if (stepStartX < left) BLOCKS_TOP_MARGIN + half + (left - stepStartX)
                            else BLOCKS_TOP_MARGIN + half
                        val x = stepStartX + blocksHeight
                        // When the line would end past the right side, its end moves up by the
                        // overshoot so it stays on the same 45-degree path.
                        val endShift = x - right
                        val endLineX = min(right, x) - half
                        val endLineY = if (endShift > 0f) VIEW_HEIGHT - drawWidth - endShift
                        else VIEW_HEIGHT - drawWidth
                        // Drops segments whose clipped end lies at or above the block top; those
                        // segments fall wholly outside a narrow block.
                        if (startLineY >= BLOCKS_TOP_MARGIN && endLineY > BLOCKS_TOP_MARGIN) {
                            canvas.drawLine(
                                startLineX,
                                startLineY,
                                endLineX,
                                endLineY,
                                diagonalLinesPaint
                            )
                        }
                        ++i
                    } while (i != n + 1)
                }
            }
        }
        canvas.drawLine(0f, timelineY, (maxHour - minHour) * HOUR_WIDTH, timelineY, timelinePaint)
        // The range is inclusive, so hours 0 to 24 draw 25 full lines and labels, including 24:00;
        // the half-hour tick rises from the bottom to mid-height.
        for (i in 0..(maxHour - minHour)) {
            val lineX = HOUR_WIDTH * i
            canvas.drawLine(lineX, VIEW_HEIGHT - TIMELINE_STROKE_WIDTH, lineX, 0f, timelinePaint)
            val halfX = lineX + (HOUR_WIDTH / 2f)
            canvas.drawLine(
                halfX,
                VIEW_HEIGHT - TIMELINE_STROKE_WIDTH,
                halfX,
                VIEW_HEIGHT / 2f,
                timelinePaint
            )
            val hour = i + minHour
            "${"0".takeIf { hour < 10 } ?: ""}$hour:00".let {
                canvas.drawText(it, lineX + dp(4f), dp(10f), textPaint)
            }
        }
        if (showSlider) {
            rect.set(sliderStartX, BLOCKS_TOP_MARGIN, sliderEndX, VIEW_HEIGHT - TIMELINE_STROKE_WIDTH)
            canvas.drawRoundRect(rect, CORNERS, CORNERS, sliderBackgroundPaint)
            // Both grips are centered vertically in the block band and set 1.5 grip widths in from
            // each slider edge.
            val handlesY = ((blocksHeight - HANDLES_HEIGHT) / 2f) + BLOCKS_TOP_MARGIN
            val startHandlesX = sliderStartX + (HANDLES_WIDTH * 1.5f)
            val endHandlesX = sliderEndX - (HANDLES_WIDTH * 1.5f)
            canvas.drawLine(startHandlesX, handlesY, startHandlesX, handlesY + HANDLES_HEIGHT, sliderHandlesPaint)
            canvas.drawLine(endHandlesX, handlesY, endHandlesX, handlesY + HANDLES_HEIGHT, sliderHandlesPaint)
        }
        if (showCurrentTime) {
            val currentTimeX = getCurrentTimeX()
            // Line and dot share one paint, so the style is switched between the two draws.
            indicatorPaint.style = Paint.Style.STROKE
            canvas.drawLine(
                currentTimeX,
                INDICATOR_TOP_MARGIN,
                currentTimeX,
                VIEW_HEIGHT - TIMELINE_STROKE_WIDTH,
                indicatorPaint
            )
            indicatorPaint.style = Paint.Style.FILL
            canvas.drawCircle(currentTimeX, INDICATOR_TOP_MARGIN, INDICATOR_CIRCLE_RADIUS, indicatorPaint)
        }
    }

    private fun getCurrentTimeX(): Float {
        // With HOUR_WIDTH at 60 px, minHour 8 and the time 14:30, the marker is at 6 * 60 + 30 =
        // 390.
        return (currentHour - minHour) * HOUR_WIDTH + (currentMinute * (HOUR_WIDTH / 60f))
    }

    /**
     * Snaps each edge to the nearest 10 minutes and sets it as the minute count from midnight; the
     * lenient Calendar carries minutes into hours, so x 390 with minHour 8 gives 390 + 480 = 870
     * minutes, which is 14:30.
     */
    private fun notifyChanges() {
        val c = Calendar.getInstance()
        val pixelsPerMinute = HOUR_WIDTH / 60f
        val normalizedStartX = normalizeSlider(sliderStartX)
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MINUTE, (normalizedStartX / pixelsPerMinute).roundToInt() + minHour * 60)
        val start = c.time
        val normalizedEndX = normalizeSlider(sliderEndX)
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MINUTE, (normalizedEndX / pixelsPerMinute).roundToInt() + minHour * 60)
        val end = c.time
        listener?.invoke(start, end)
        availabilityListener?.invoke(!checkSlidersOverlapping())
    }

    private fun checkNeedAutoscroll() {
    }

    /**
     * A body drag shifts both edges by the distance since the previous move. It is accepted only
     * while the start stays after the marker rounded up to the next step (when the marker is
     * shown), the start stays above 0 and the end stays below the day width.
     */
    private fun onMove(newValue: Float, skipScroll: Boolean = false) {
        val minDuration = (minBookingTime * (HOUR_WIDTH / 60f))
        val maxDuration = (maxBookingTime * (HOUR_WIDTH / 60f))
        val currentNewValue: Float
        if (isTouchingCaret) {
            val delta = newValue - initTouchX
            val currentStartValue = sliderStartX + delta
            val currentEndValue = sliderEndX + delta
            initTouchX = newValue
            if (currentStartValue != sliderStartX && (currentStartValue > normalizeSlider(
                    getCurrentTimeX(), true
                ) && showCurrentTime || !showCurrentTime) && currentStartValue > 0f && currentEndValue < (maxHour - minHour) * HOUR_WIDTH && currentEndValue != sliderEndX
            ) {
                sliderStartX = currentStartValue
                sliderEndX = currentEndValue
                vibrateIfNeed(currentStartValue)
                if (!skipScroll) checkNeedAutoscroll()
            }
        } else if (abs(newValue - initTouchX) > TOUCH_SLOP / 3f && (newValue > normalizeSlider(
                getCurrentTimeX(), true
            ) && showCurrentTime || !showCurrentTime) && newValue < (maxHour - minHour) * HOUR_WIDTH && newValue > 0
        ) {
            initTouchX = -1f
            currentNewValue = newValue
            // Keeps the length at least minDuration and at most maxDuration; at 60 px per hour
            // with limits of 30 and 120 minutes and the end at 600, the start may move within 480
            // to under 570.
            if (isTouchingStartSlider && currentNewValue != sliderStartX && currentNewValue < sliderEndX - minDuration && currentNewValue >= sliderEndX - maxDuration) {
                sliderStartX = currentNewValue
                vibrateIfNeed(currentNewValue)
                if (!skipScroll) checkNeedAutoscroll()
            }
            if (isTouchingEndSlider && currentNewValue != sliderEndX && currentNewValue > sliderStartX + minDuration && currentNewValue <= sliderStartX + maxDuration) {
                sliderEndX = currentNewValue
                vibrateIfNeed(currentNewValue)
                if (!skipScroll) checkNeedAutoscroll()
            }
        }
        checkSlidersOverlapping()
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Move events are consumed only while a drag flag set by dispatchTouchEvent is active;
        // onMove gets view-local x, and touchX records raw screen x.
        return if (!isTouchingEndSlider && !isTouchingStartSlider && !isTouchingCaret) super.onTouchEvent(
                event
        )
        else {
            if (event?.action == MotionEvent.ACTION_MOVE) {
                touchX = event.rawX
                onMove(event.x)
                true
            } else super.onTouchEvent(event)
        }
    }

    /**
     * Ticks once per three snap steps (30 minutes) of travel; the first call seeds the last tick
     * with the snapped position, so at 60 px per hour, from 390 a move to 420 ticks and stores
     * 420.
     */
    private fun vibrateIfNeed(newValue: Float) {
        val oldValue = normalizeSlider(newValue)
        val step = getStepWidth().toInt() * 3
        if (lastVibratedStep == -1f) lastVibratedStep = oldValue
        lastVibratedStep = when {
            newValue >= lastVibratedStep + step -> {
                vibrate()
                lastVibratedStep + step
            }
            newValue <= lastVibratedStep - step -> {
                vibrate()
                lastVibratedStep - step
            }
            else -> lastVibratedStep
        }
    }

    // Returns true when the slider overlaps a busy block
    private fun checkSlidersOverlapping(): Boolean {
        // The busy bounds are truncated to whole pixels. An edge strictly inside a block, or a
        // block lying wholly within the slider, counts as overlap, while shared edges do not:
        // block 90 to 135 and slider 135 to 165 are free.
        var startIsFree = true
        var endIsFree = true
        busyCoords.forEach { (start, end) ->
            val busyStart = start.toInt().toFloat()
            val busyEnd = end.toInt()
            if (sliderStartX > busyStart && sliderStartX < busyEnd) startIsFree = false
            if (sliderEndX > busyStart && sliderEndX < busyEnd) endIsFree = false
            if (busyStart >= sliderStartX && busyEnd <= sliderEndX) {
                startIsFree = false
                endIsFree = false
            }
        }
        val result = !startIsFree || !endIsFree
        sliderBackgroundPaint.color = if (result) {
            SLIDER_COLOR_RED
        } else {
            SLIDER_COLOR_GREEN
        }
        return result
    }

    private fun getStepWidth(): Float {
        // One snap step is 10 minutes of width.
        return (HOUR_WIDTH / 60f) * 10
    }

    /**
     * Both edges animate to their snapped positions for 250 ms, and each animator's end calls
     * notifyChanges, so the listeners fire twice per release.
     */
    private fun normalizeSliders() {
        val normalizedStartX = normalizeSlider(sliderStartX)
        val normalizedEndX = normalizeSlider(sliderEndX)
        runSliderAnimator(sliderStartX, normalizedStartX) { sliderStartX = it }
        runSliderAnimator(sliderEndX, normalizedEndX) { sliderEndX = it }
    }

    private fun runSliderAnimator(from: Float, to: Float, action: (Float) -> Unit): Animator {
        return ValueAnimator.ofFloat(from, to).apply {
            duration = 250L
            addUpdateListener {
                action(it.animatedValue as Float)
                checkSlidersOverlapping()
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    checkSlidersOverlapping()
                    notifyChanges()
                }
            })
        }.apply { start() }
    }

    /**
     * Rounds to the nearest multiple of the step, or up when preciseUp is true; with a step of 10,
     * 394 becomes 390, or 400 when rounding up.
     */
    private fun normalizeSlider(from: Float, preciseUp: Boolean = false): Float {
        val step = getStepWidth()
        return (step * ((from / step).let { if (preciseUp) { ceil(it).toInt() } else it.roundToInt() })).toFloat()
    }

    /**
     * Edge hit tests run before the body test, so a press near an edge grabs that edge even inside
     * the slider. requestDisallowInterceptTouchEvent keeps the scrolling parent from taking the
     * gesture until ACTION_UP clears the flags, snaps the edges and resets the tick state.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return super.dispatchTouchEvent(event)
        val point = arrayOf(event.x, event.y)
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                initTouchX = point[0]
                when {
                    isTouchingHandle(point[0], point[1]) -> {
                        parent?.requestDisallowInterceptTouchEvent(true)
                        stopNestedScroll()

                        isTouchingStartSlider = isTouchingStartHandle(point[0], point[1])
                        isTouchingEndSlider = isTouchingEndHandle(point[0], point[1])
                        true
                    }
                    isTouchingCaret(point[0], point[1]) -> {
                        parent?.requestDisallowInterceptTouchEvent(true)
                        stopNestedScroll()
                        isTouchingCaret = true
                        true
                    }
                    else -> super.dispatchTouchEvent(event)
                }
            }
            MotionEvent.ACTION_UP -> {
                when {
                    (isTouchingStartSlider || isTouchingEndSlider || isTouchingCaret) -> {
                        parent?.requestDisallowInterceptTouchEvent(false)
                        isTouchingStartSlider = false
                        isTouchingEndSlider = false
                        isTouchingCaret = false
                        normalizeSliders()
                        vibrate()
                        lastVibratedStep = -1f
                        touchX = -1f
                        true
                    }
                    else -> super.dispatchTouchEvent(event)
                }
            }
            else -> super.dispatchTouchEvent(event)
        }
    }

    private fun isTouchingHandle(x: Float, y: Float): Boolean {
        return isTouchingStartHandle(x, y) || isTouchingEndHandle(x, y)
    }

    /**
     * The hit zone spans the block band vertically and TOUCH_SLOP on either side of the start
     * edge.
     */
    private fun isTouchingStartHandle(x: Float, y: Float): Boolean {
        return if (y > BLOCKS_TOP_MARGIN && y < VIEW_HEIGHT) x > (sliderStartX - TOUCH_SLOP) && x < (sliderStartX + TOUCH_SLOP)
        else false
    }

    private fun isTouchingEndHandle(x: Float, y: Float): Boolean {
        return if (y > BLOCKS_TOP_MARGIN && y < VIEW_HEIGHT) x > (sliderEndX - TOUCH_SLOP) && x < (sliderEndX + TOUCH_SLOP)
        else false
    }

    /**
     * The body hit zone is strictly between the edges and excludes both edge zones.
     */
    private fun isTouchingCaret(x: Float, y: Float): Boolean {
        return if (!isTouchingHandle(x, y)) {
            if (y > BLOCKS_TOP_MARGIN && y < VIEW_HEIGHT) x > sliderStartX && x < sliderEndX
            else false
        } else false
    }

    private fun vibrate() {
        try {
            // Pattern with no delay and a 2 ms pulse, with -1 meaning no repeat; any exception is
            // swallowed.
            vibrator?.vibrate(longArrayOf(0, 2), -1)
        } catch (e: Exception) {
        }
    }
}
