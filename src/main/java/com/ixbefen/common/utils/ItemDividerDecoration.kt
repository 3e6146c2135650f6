/*
 * Draws a half-dp line along the bottom edge of each visible RecyclerView item, in the divider
 * color and inset by paddingSide at both ends. Items with no adapter position, or with a position
 * below skipFirstItems, get no line.
 */
package com.ixbefen.common.utils

import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.ixbefen.common.R
import com.ixbefen.core.common.color
import com.ixbefen.core.common.dp

/**
 * Item decoration to draw dividers at the bottom of the items.
 *
 */
class ItemDividerDecoration(val skipFirstItems: Int = 0) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = color(R.color.divider)
    }

    /**
     * This is an inset in pixels, applied to the left and right ends of every line.
     */
    var paddingSide = 0

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        var childCount = parent.childCount

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            // Views that are being removed or animated out can report NO_POSITION, and those views
            // are skipped.
            val position = parent.getChildAdapterPosition(child)

            // For example, with skipFirstItems = 1, position 0 gets no divider and positions 1 and
            // up get one.
            if (position != RecyclerView.NO_POSITION && position >= skipFirstItems) {

                c.drawRect(
                        (child.left  + paddingSide).toFloat(),
                        child.bottom.toFloat(),
                        (child.right - paddingSide).toFloat(),
                        child.bottom + dp(0.5f),
                        paint
                )
            }
        }
    }
}
