/*
 * Loads the free-rooms building list when FREE_ROOMS is on and returns null otherwise; request
 * failures are passed to onFreeRoomsError.
 */
package com.ixbefen.pf.ui.explore

import com.ixbefen.common.domain.entities.ErrorEntity
import com.ixbefen.common.domain.entities.OnResultError
import com.ixbefen.pf.common.LocationHelper
import com.ixbefen.toggles.usecases.Toggle
import kotlinx.coroutines.CoroutineScope

internal suspend fun ExploreViewModel.loadFreeRooms(scope: CoroutineScope) =
    if (togglesUseCase.isToggleEnabled(Toggle.FREE_ROOMS)) {
        // Coordinates are sent longitude first, and 0.0, 0.0 is sent when there is no saved
        // location.
        freeRoomsRepository
            .getBuildingsList(
                gps = LocationHelper.getLastSavedLocation()?.let { arrayListOf(it.longitude, it.latitude) } ?: arrayListOf(0.0, 0.0),
                onError = object : OnResultError {
                    override suspend fun onError(entity: ErrorEntity) {
                        // Errors are dropped while onFreeRoomsError is null.
                        onFreeRoomsError?.onError(entity)
                    }
                }
            )
    } else null
