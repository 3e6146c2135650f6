package com.ixbefen.common.domain.repositories

import kotlinx.coroutines.channels.ReceiveChannel

/**
 * App-wide event bus. Every channel from subscribe() gets the events sent after it was opened.
 */
interface ApplicationEventsRepository {

    fun send(event: AppEvent)

    fun subscribe(): ReceiveChannel<AppEvent>
}
