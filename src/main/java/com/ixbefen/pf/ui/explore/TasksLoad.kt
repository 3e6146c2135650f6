/*
 * Returns at most three tasks from profileRepository.getMyTasks, or returns null when the TASKS
 * toggle is off or when the returned data is not an ArrayList.
 */
package com.ixbefen.pf.ui.explore

import com.ixbefen.domain.entities.TaskClaimEntity
import com.ixbefen.toggles.usecases.Toggle

@Suppress("UNCHECKED_CAST")
internal suspend fun ExploreViewModel.loadTasks(): List<TaskClaimEntity>? {
    if (!togglesUseCase.isToggleEnabled(Toggle.TASKS)) return null
    return profileRepository.getMyTasks(null, 3)
        ?.data
        ?.takeIf { it is ArrayList<*> }
        ?.let { it as ArrayList<TaskClaimEntity> }
        ?.take(3)
}
