/*
 * Routes app events for the explore view model: cancelled and edited bookings go to bookingDeleted
 * and bookingEdited, a created booking triggers a full load, and any other event is ignored.
 */
package com.ixbefen.pf.ui.explore

import com.ixbefen.common.domain.repositories.AppEvent
import com.ixbefen.domain.common.RoomBookingCancelled
import com.ixbefen.domain.common.RoomBookingCreated
import com.ixbefen.domain.common.RoomBookingEdited
import kotlinx.coroutines.CoroutineScope

internal suspend fun ExploreViewModel.handleAppEvent(scope: CoroutineScope, event: AppEvent) {
    when (event) {
        is RoomBookingCancelled -> bookingDeleted(id = event.id)
        is RoomBookingEdited -> bookingEdited(booking = event.booking)
        is RoomBookingCreated -> load()
        else -> Unit
    }
}
