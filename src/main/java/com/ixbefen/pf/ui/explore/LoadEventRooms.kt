package com.ixbefen.pf.ui.explore

import com.ixbefen.toggles.usecases.Toggle
import kotlinx.coroutines.CoroutineScope

// The toggle is checked, but no event rooms are fetched either way.
internal suspend fun ExploreViewModel.loadEventRooms(scope: CoroutineScope) =
    if (togglesUseCase.isToggleEnabled(Toggle.RESERVATIONS)) {
        null
    } else null
