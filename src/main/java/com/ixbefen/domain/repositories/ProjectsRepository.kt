/*
 * Declares project access as a remote paged fetch plus a local store that can be read, saved to,
 * searched by id, marked favourite and cleared.
 */
package com.ixbefen.domain.repositories

import com.ixbefen.domain.entities.ProjectEntity

interface ProjectsRepository {

    /**
     * Remote result: [0] the list of ProjectEntity, [1] whether more pages exist.
     */
    suspend fun getProjectsRemote(projectsParams: ProjectsParams): Array<Any?>

    suspend fun getProjectsLocal(): List<ProjectEntity>?

    suspend fun saveProjects(projects: List<ProjectEntity>)

    suspend fun getById(id: Int): ProjectEntity?

    suspend fun setFavourite(isFave: Boolean, id: Int)

    suspend fun dropCache()
}
