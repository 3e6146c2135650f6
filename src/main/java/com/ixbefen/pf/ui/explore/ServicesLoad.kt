/*
 * Returns profileRepository.getMyServices(), or returns null without fetching when the SERVICES
 * toggle is off.
 */
package com.ixbefen.pf.ui.explore

import com.ixbefen.domain.entities.TaskServiceEntity
import com.ixbefen.toggles.usecases.Toggle

internal suspend fun ExploreViewModel.loadServices(): List<TaskServiceEntity>? {
    if (!togglesUseCase.isToggleEnabled(Toggle.SERVICES)) return null
    return profileRepository.getMyServices()
}
