/*
 * getInstance hands out one shared instance. onTouchEvent maps each down or up touch to a
 * character offset and acts on the first ClickableSpan there: a down highlights the span as a
 * selection, and an up calls its onClick.
 */
package com.ixbefen.pf.common

import android.text.Selection
import android.text.Spannable
import android.text.method.BaseMovementMethod
import android.text.method.MovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * Sends taps on the ClickableSpans of a text to those spans, without the scrolling and
 * selection that LinkMovementMethod brings. A tap outside a span is left to the view.
 */
class ClickableMovementMethod : BaseMovementMethod() {

    companion object {
        /**
         * Created on the first getInstance call and reused after that.
         */
        private var instance: ClickableMovementMethod? = null

        fun getInstance(): MovementMethod = instance ?: ClickableMovementMethod().also { instance = it }
    }

    override fun canSelectArbitrarily(): Boolean = false

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.actionMasked
        // Move and cancel events return false and go to the view's own handling.
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) return false

        val layout = widget.layout ?: return false
        // Converts view coordinates to layout coordinates by taking off padding and adding scroll.
        // For example, a tap at x 50 with 16 px total left padding and no scroll lands at layout x
        // 34.
        val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
        val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
        val line = layout.getLineForVertical(y)
        val offset = layout.getOffsetForHorizontal(line, x.toFloat())
        // A zero-length range at the offset finds the spans covering it; when several overlap,
        // only the first is used.
        val span = buffer.getSpans(offset, offset, ClickableSpan::class.java).firstOrNull()
        if (span == null) {
            // Clears any highlight left by an earlier down.
            Selection.removeSelection(buffer)
            return false
        }
        if (action == MotionEvent.ACTION_UP) {
            span.onClick(widget)
        } else {
            Selection.setSelection(buffer, buffer.getSpanStart(span), buffer.getSpanEnd(span))
        }
        return true
    }

    override fun initialize(widget: TextView, text: Spannable) {
        Selection.removeSelection(text)
    }
}
