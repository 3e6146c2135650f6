/*
 * Returns the first three event requests when RESERVATIONS is on, or null when the toggle is off
 * or the repository gives null.
 */
package com.ixbefen.pf.ui.explore

import com.ixbefen.domain.entities.EventBookingEntity
import com.ixbefen.toggles.usecases.Toggle
import kotlinx.coroutines.CoroutineScope

internal suspend fun ExploreViewModel.loadMyReservations(scope: CoroutineScope) =
    if (togglesUseCase.isToggleEnabled(Toggle.RESERVATIONS)) {
        eventsRepository.getMyRequests()?.take(3)
    } else null
