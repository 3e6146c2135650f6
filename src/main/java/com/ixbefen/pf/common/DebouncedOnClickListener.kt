package com.ixbefen.pf.common

import android.os.SystemClock
import android.view.View

import java.util.WeakHashMap

import kotlin.math.abs

/**
 * Implementation of the [View.OnClickListener] that provides a mechanism for handling click events with
 * a minimum interval (debounce) between consecutive clicks.
 *
 * This abstract class serves as a base for creating click event listeners with a debouncing mechanism.
 */
abstract class DebouncedOnClickListener(
    private val minimumIntervalMillis: Long
) : View.OnClickListener {
    /**
     * Weak keys let views be garbage collected without being removed here.
     */
    private val lastClickMap: MutableMap<View, Long> = WeakHashMap()

    override fun onClick(clickedView: View) {
        val previousClickTimestamp = lastClickMap[clickedView]
        val currentTimestamp = SystemClock.uptimeMillis()
        // The timestamp is also stored for dropped clicks, so rapid tapping keeps extending the
        // wait.
        lastClickMap[clickedView] = currentTimestamp

        // With 300 ms, clicks at 1000 and 1250 ms run only the first; a click at 1600 runs again.
        if (null == previousClickTimestamp || abs(currentTimestamp - previousClickTimestamp) > minimumIntervalMillis) {
            onDebouncedClick(clickedView)
        }
    }

    /**
     * Called when a view has been clicked and the debounce interval has passed.
     * Subclasses should implement this method to define the action to be taken on a click event.
     *
     * @param v The view that was clicked.
     */
    abstract fun onDebouncedClick(v: View)
}
