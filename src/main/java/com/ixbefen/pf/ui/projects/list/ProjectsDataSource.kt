/*
 * Loads pages of projects for the paged list. On the initial load it may add a placeholder entity
 * with id -1 at the front, which the adapter shows as a banner. Callers set currentParams and
 * loadNotificationParams before a load. Each load passes a copy of the params to ProjectsUseCase
 * and records hasMore from its result.
 */
package com.ixbefen.pf.ui.projects.list

import com.ixbefen.common.settings.Settings
import com.ixbefen.core.datasource.PaginatedDataSource
import com.ixbefen.core.datasource.PaginationKeyed
import com.ixbefen.core.enums.JobType
import com.ixbefen.domain.entities.ProjectEntity
import com.ixbefen.domain.usecases.NotificationsUseCase
import com.ixbefen.domain.usecases.ProjectsUseCase
import javax.inject.Inject
import timber.log.Timber

class ProjectsDataSource @Inject constructor(
    private val projectsUseCase: ProjectsUseCase,
    private val notificationsUseCase: NotificationsUseCase
) : PaginatedDataSource<ProjectEntity, PaginationKeyed<ProjectEntity, Int>>() {

    var currentParams: ProjectsUseCase.Params =
        ProjectsUseCase.Params()
    var loadNotificationParams = false

    override suspend fun load(
        job: JobType,
        lastJobResult: PaginationKeyed<ProjectEntity, Int>?,
    ): PaginationKeyed<ProjectEntity, Int>? {
        // Passing a copy gives the use case its own Params object, separate from currentParams,
        // which callers can replace between loads.
        val result = projectsUseCase.load(
            job, lastJobResult, currentParams.copy()
        )

        // The banner check runs only on the initial load, so later pages never get a placeholder.
        return if (loadNotificationParams && job == JobType.LOAD_INIT) {
            // If loading the notification params or inserting the placeholder fails, the error is
            // logged and the projects page is still returned.
            try {
                val params = notificationsUseCase.loadParams().orEmpty()
                // Only a PF.NEW entry whose state is false leads to a banner. The
                // show_projects_banner preference, which defaults to true, can still suppress it.
                // The placeholder is inserted only if the page list is an ArrayList; otherwise the
                // page is returned unchanged.
                val projectsNotificationParams = params.find {
                    "PF.NEW" == it.category && it.state == false
                }
                // Insert a banner placeholder (id = -1) at the head of the first page
                if (projectsNotificationParams != null && Settings.prefs.getBoolean("show_projects_banner", true)) {
                    (result.paginationResult?.list as? ArrayList<ProjectEntity>)?.add(
                        0,
                        ProjectEntity(id = -1)
                    )
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
            // hasMore comes from the projects result in both branches, so the placeholder never
            // affects paging.
            hasMore = result.hasMore
            result.paginationResult
        } else {
            hasMore = result.hasMore
            result.paginationResult
        }
    }

    override suspend fun doAfter(
        lastJob: JobType, lastJobResult: PaginationKeyed<ProjectEntity, Int>?
    ) {
        projectsUseCase.doAfter(lastJob, lastJobResult)
    }
}
