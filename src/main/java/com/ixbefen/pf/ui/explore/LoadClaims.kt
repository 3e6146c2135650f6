/*
 * Fetches up to three claims, or returns null when the CLAIMS toggle is off, the response is null,
 * or its data is not an ArrayList.
 */
package com.ixbefen.pf.ui.explore

import com.ixbefen.domain.entities.TaskClaimEntity
import com.ixbefen.toggles.usecases.Toggle
import kotlinx.coroutines.CoroutineScope

internal suspend fun ExploreViewModel.loadClaims(scope: CoroutineScope) =
    (if (togglesUseCase.isToggleEnabled(Toggle.CLAIMS)) {
        profileRepository.getMyClaims(cursor = null, limit = 3)?.data as? ArrayList<TaskClaimEntity>
    } else null)?.take(3)
