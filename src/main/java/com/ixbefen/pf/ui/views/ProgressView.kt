/*
 * Draws a thin horizontal progress bar: a rounded full-width track in the divider color, overlaid
 * by a rounded bar as wide as the measured width times the progress value, colored by type.
 * setProgress stores the value and requests a redraw, while onDraw reads both progress and type on
 * every pass.
 */
package com.ixbefen.pf.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.ixbefen.core.common.color
import com.ixbefen.core.common.dp
import com.ixbefen.pf.R

class ProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val paint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeCap = Paint.Cap.ROUND }
    private val barHeight = dp(2f)
    private val backgroundColor = color(R.color.divider)
    private val foregroundColorBlue = color(R.color.blue)
    private val foregroundColorGreen = color(R.color.progress_green)
    private val foregroundColorRed = color(R.color.progress_red)

    companion object {
        const val TYPE_NORMAL = 0
        const val TYPE_RED = 1
        const val TYPE_GREEN = 2
    }

    private var progress = 0f

    fun setProgress(progress: Float) {
        this.progress = progress
        invalidate()
    }

    /**
     * Only onDraw reads this and setting it does not call invalidate, so a new color appears at
     * the next redraw, such as the one setProgress triggers.
     */
    var type = TYPE_NORMAL

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height ignores heightMeasureSpec and is always barHeight; width takes the spec's size
        // whatever its mode.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), barHeight.toInt())
    }

    override fun onDraw(canvas: Canvas?) {
        canvas ?: return

        // background bar
        paint.color = backgroundColor
        // A corner radius of half the height turns both ends into semicircles.
        canvas.drawRoundRect(
            /*left=*/0f,
            /*top=*/0f,
            /*right=*/measuredWidth.toFloat(),
            /*bottom=*/barHeight,
            barHeight / 2f,
            barHeight / 2f,
            paint
        )

        // foreground bar
        paint.color = when (type) {
            // Any type value other than the three constants falls back to blue.
            TYPE_NORMAL -> foregroundColorBlue
            TYPE_RED -> foregroundColorRed
            TYPE_GREEN -> foregroundColorGreen
            else -> foregroundColorBlue
        }
        // Progress acts as a fraction of the width: with measuredWidth 300 and progress 0.4 the
        // bar ends at 120.
        canvas.drawRoundRect(
            /*left=*/0f,
            /*top=*/0f,
            /*right=*/measuredWidth * progress,
            /*bottom=*/barHeight,
            barHeight / 2f,
            barHeight / 2f,
            paint
        )
    }
}
