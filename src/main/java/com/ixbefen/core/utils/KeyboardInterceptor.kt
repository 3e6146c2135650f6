package com.ixbefen.core.utils

import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Spreads the soft keyboard's show/hide changes to every subscriber.
 */
interface KeyboardInterceptor {

    /**
     * Each call opens a new channel. The subscriber cancels it when it no longer listens.
     */
    fun subscribe(): ReceiveChannel<KeyboardEvent>

    /**
     * Called by the activity that watches its window. Only changes are passed on.
     */
    fun onKeyboardStateChanged(shown: Boolean)
}
