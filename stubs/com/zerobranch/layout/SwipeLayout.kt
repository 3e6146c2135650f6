// Stand-in for the swipe layout library (not served by any registry): only the members the app calls.
// The last child is the row that slides; openRight uncovers the child behind it on the right.
package com.zerobranch.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SwipeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    fun openRight(animated: Boolean) {
        val drag = getChildAt(childCount - 1) ?: return
        val behind = if (childCount > 1) getChildAt(0).width else width / 3
        slide(drag, -behind.toFloat(), animated)
    }

    fun close(animated: Boolean) {
        getChildAt(childCount - 1)?.let { slide(it, 0f, animated) }
    }

    private fun slide(view: android.view.View, x: Float, animated: Boolean) {
        if (animated) view.animate().translationX(x).start() else view.translationX = x
    }
}
