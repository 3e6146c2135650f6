/*
 * Fetches projects from the remote API and keeps a local copy in the projects table, converting
 * between data models and domain entities. For a list request, filter params go into a
 * ProjectsRequestBody, while the paging, sort and query values go as separate arguments. A caller
 * can cache a fetched page with saveProjects, read it back with getProjectsLocal and wipe it with
 * dropCache. Single-project lookup and favourite toggling go straight to the API.
 */
package com.ixbefen.data.repositoryimpl

import com.ixbefen.data.api.PfApi
import com.ixbefen.data.common.logOnError
import com.ixbefen.data.common.resolveResult
import com.ixbefen.data.common.toArrayList
import com.ixbefen.data.common.toEntityList
import com.ixbefen.data.common.toastOnError
import com.ixbefen.data.db.DatabaseRepository
import com.ixbefen.data.models.ProjectDataEntity
import com.ixbefen.data.models.requests_body.ProjectsRequestBody
import com.ixbefen.domain.entities.ProjectEntity
import com.ixbefen.domain.repositories.ProjectsParams
import com.ixbefen.domain.repositories.ProjectsRepository
import javax.inject.Inject

class ProjectsRepositoryImpl @Inject constructor(
    private val databaseRepository: DatabaseRepository,
    private val pfApi: PfApi
) : ProjectsRepository {
    override suspend fun getProjectsRemote(projectsParams: ProjectsParams): Array<Any?> {
        // Null filter params stay null in the body; course, credit and program ids pass through
        // toTypedArray before toArrayList, while the others convert directly.
        val body = ProjectsRequestBody(
            categoryIds = projectsParams.type?.toList(),
            employmentTypeIds = projectsParams.employmentType?.toArrayList(),
            campusesIds = projectsParams.campus?.toArrayList(),
            courseIds = projectsParams.course?.toTypedArray()?.toArrayList(),
            creditIds = projectsParams.credits?.toTypedArray()?.toArrayList(),
            programIds = projectsParams.programs?.toTypedArray()?.toArrayList(),
            startDate = projectsParams.startDate,
            endDate = projectsParams.endDate,
            statusIds = projectsParams.status?.toArrayList(),
            recommended = projectsParams.recommended,
            favourite = projectsParams.favourite,
        )
        val response = pfApi.getProjects(
            projectsParams.fromId,
            projectsParams.count,
            projectsParams.sort,
            projectsParams.q,
            body
        ).resolveResult(logOnError)
        // Returns a two-element array: the entity list first, then the more flag; if the resolved
        // response is null the flag falls back to false, and callers must cast each item by
        // position.
        return arrayOf(response?.data.toEntityList(), response?.more ?: false)
    }

    override suspend fun getProjectsLocal(): List<ProjectEntity>? {
        // Any exception from the DAO or from the conversion yields null instead of propagating, so
        // null here means the read failed.
        return try {
            databaseRepository.projectsDao.getAll().toEntityList()
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun saveProjects(projects: List<ProjectEntity>) {
        databaseRepository.projectsDao.insertAll(projects.map {
            ProjectDataEntity.fromEntity(it)
        })
    }

    override suspend fun getById(id: Int): ProjectEntity? {
        return pfApi.getProjectById(id).resolveResult(toastOnError)?.toEntity()
    }

    override suspend fun setFavourite(isFave: Boolean, id: Int) {
        // The resolved result of either call is discarded.
        if (!isFave)
            pfApi.removeFavourite(id).resolveResult(toastOnError)
        else
            pfApi.addFavourite(id).resolveResult(toastOnError)
    }

    override suspend fun dropCache() {
        databaseRepository.projectsDao.nukeTable()
    }
}
