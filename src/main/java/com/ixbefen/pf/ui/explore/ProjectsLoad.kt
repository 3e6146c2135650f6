/*
 * Fetches remote projects and returns them shuffled, or returns null when the PROJECT_FAIR toggle
 * is off.
 */
package com.ixbefen.pf.ui.explore

import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.domain.repositories.ProjectsParams
import com.ixbefen.toggles.usecases.Toggle

@Suppress("UNCHECKED_CAST")
internal suspend fun ExploreViewModel.loadProjects(): ArrayList<BaseEntity>? {
    if (!togglesUseCase.isToggleEnabled(Toggle.PROJECT_FAIR)) return null
    val params = ProjectsParams(0, 50)
    // A result that is not an ArrayList gives null instead of a cast failure.
    return (projectsRepository.getProjectsRemote(params).component1() as? ArrayList<BaseEntity>)
        ?.apply { shuffle() }
}
