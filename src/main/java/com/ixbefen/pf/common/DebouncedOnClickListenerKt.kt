/*
 * Attaches a new DebouncedOnClickListener to the view, with a 300 ms default interval. The lambda
 * runs with the receiver view only for clicks more than the interval apart.
 */
@file:JvmName("DebouncedOnClickListenerKt")

package com.ixbefen.pf.common

import android.view.View

fun View.setDebounceClickListener(
    minimumIntervalMillis: Long = 300,
    listener: (View) -> Unit,
) {
    setOnClickListener(object : DebouncedOnClickListener(
        minimumIntervalMillis = minimumIntervalMillis
    ) {
        override fun onDebouncedClick(v: View) {
            listener(
                this@setDebounceClickListener
            )
        }
    })
}
