/*
 * Keeps a list of unbounded channels and sends each keyboard state change to all of them, dropping
 * any that were closed.
 */
package com.ixbefen.core.utils

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

class KeyboardInterceptorImpl @Inject constructor() : KeyboardInterceptor {

    private val subscribers = ArrayList<Channel<KeyboardEvent>>()

    /**
     * Starts as hidden, so a first report of a hidden keyboard sends nothing.
     */
    private var shown = false

    override fun subscribe(): ReceiveChannel<KeyboardEvent> {
        val channel = Channel<KeyboardEvent>(Channel.UNLIMITED)
        synchronized(subscribers) {
            subscribers.add(channel)
        }
        return channel
    }

    override fun onKeyboardStateChanged(shown: Boolean) {
        synchronized(subscribers) {
            // Repeated reports of the same state are ignored while the lock is held.
            if (this.shown == shown) return
            this.shown = shown
            val event = if (shown) KeyboardEvent.SHOWN else KeyboardEvent.HIDDEN
            // A cancelled subscription refuses the event and is dropped.
            subscribers.removeAll { it.trySend(event).isClosed }
        }
    }
}
