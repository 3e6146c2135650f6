/*
 * Calls a registered callback while the list scrolls forward and the last visible item is within a
 * set distance of the adapter's end. The callback and the distance are registered together, and
 * nothing is reported before that.
 */
package com.ixbefen.core.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A recycler view that tells when the user has scrolled to within [threshold] items of the end,
 * so the next page can be loaded.
 */
class PaginatedRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private var threshold = 5
    private var onThresholdReached: (() -> Unit)? = null

    init {
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only scrolling towards the end or to the right leads to a check; moves up or
                // left return early.
                if (dy <= 0 && dx <= 0) return
                checkThreshold()
            }
        })
    }

    fun setOnThresholdReached(threshold: Int, listener: () -> Unit) {
        this.threshold = threshold
        this.onThresholdReached = listener
    }

    private fun checkThreshold() {
        val listener = onThresholdReached ?: return
        val manager = layoutManager as? LinearLayoutManager ?: return
        val total = adapter?.itemCount ?: return
        val last = manager.findLastVisibleItemPosition()
        // With 20 items and a threshold of 5, the callback fires once the last visible position
        // reaches 14. It fires again on every later forward scroll event.
        if (last != NO_POSITION && last >= total - 1 - threshold) {
            listener()
        }
    }
}
