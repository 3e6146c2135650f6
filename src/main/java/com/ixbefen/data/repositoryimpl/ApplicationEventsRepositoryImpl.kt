package com.ixbefen.data.repositoryimpl

import com.ixbefen.common.domain.repositories.AppEvent
import com.ixbefen.common.domain.repositories.ApplicationEventsRepository
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * One unlimited channel per subscriber; a channel leaves the list when it is closed or cancelled
 * (consumeEach cancels it when the consuming coroutine ends).
 */
class ApplicationEventsRepositoryImpl @Inject constructor() : ApplicationEventsRepository {

    private val subscribers = CopyOnWriteArrayList<Channel<AppEvent>>()

    override fun send(event: AppEvent) {
        subscribers.forEach { channel ->
            if (channel.trySend(event).isClosed) subscribers.remove(channel)
        }
    }

    override fun subscribe(): ReceiveChannel<AppEvent> {
        val channel = Channel<AppEvent>(Channel.UNLIMITED)
        channel.invokeOnClose { subscribers.remove(channel) }
        subscribers.add(channel)
        return channel
    }
}
