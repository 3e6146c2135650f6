package com.ixbefen.domain.usecases

import com.ixbefen.common.domain.repositories.AppEvent
import com.ixbefen.common.domain.repositories.ApplicationEventsRepository
import kotlinx.coroutines.channels.ReceiveChannel
import javax.inject.Inject

/**
 * The app-wide event bus: every subscriber gets each event sent after it subscribed.
 */
class ApplicationEventsUseCase @Inject constructor(
    private val applicationEventsRepository: ApplicationEventsRepository
) {

    fun sendEvent(event: AppEvent) {
        applicationEventsRepository.send(event)
    }

    fun subscribeForEvents(): ReceiveChannel<AppEvent> = applicationEventsRepository.subscribe()
}
