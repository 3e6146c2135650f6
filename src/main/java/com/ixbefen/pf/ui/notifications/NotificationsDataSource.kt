/*
 * Loads notification pages through the use case and inserts "new" and "viewed" header entities
 * into each page. It finds where notifications stop being newer than the last-view time. Two
 * flags, reset on each initial load, make sure each header is inserted at most once across all
 * pages of one load. After an initial load, the notifications are marked as viewed.
 */
package com.ixbefen.pf.ui.notifications

import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.common.domain.entities.IdTitleEntity
import com.ixbefen.core.common.string
import com.ixbefen.core.datasource.PaginatedDataSource
import com.ixbefen.core.datasource.PaginationKeyed
import com.ixbefen.core.enums.JobType
import com.ixbefen.data.common.parseOrDefault
import com.ixbefen.domain.entities.NotificationEntity
import com.ixbefen.domain.usecases.NotificationsUseCase
import com.ixbefen.pf.R
import java.util.Date
import javax.inject.Inject

class NotificationsDataSource @Inject constructor(
        private val useCase: NotificationsUseCase
): PaginatedDataSource<BaseEntity, PaginationKeyed<BaseEntity, String>>() {

    /**
     * These flags carry over between page loads and are cleared only by LOAD_INIT.
     */
    private var viewedHeaderAdded = false
    private var newHeaderAdded = false

    override suspend fun load(
            job: JobType,
            lastJobResult: PaginationKeyed<BaseEntity, String>?
    ): PaginationKeyed<BaseEntity, String>? {
        if (job == JobType.LOAD_INIT) {
            viewedHeaderAdded = false
            newHeaderAdded = false
        }
        // The params are copied, so the request uses a snapshot even if currentParams is
        // reassigned later.
        val params = currentParams.copy()
        val repositoryResult = useCase.loadNotifications(job, lastJobResult, params)
        hasMore = repositoryResult.hasMore
        // The headers are inserted into this list in place, so they end up in the paginationResult
        // that is returned. If the list is null or not an ArrayList, no headers are added.
        val list = repositoryResult.paginationResult?.list as? ArrayList<BaseEntity>
        // When the last-view time cannot be parsed, the current time is used instead.
        val lastViewDate = NotificationEntity.inputFormatter.parseOrDefault(repositoryResult.lastView) ?: Date()
        // Index of the first notification created no later than the last view
        val splitIndex = list?.indexOfFirst { item ->
            if (item is NotificationEntity) {
                val createdDate = NotificationEntity.inputFormatter.parseOrDefault(item.createdAt) ?: Date()
                return@indexOfFirst !createdDate.after(lastViewDate)
            }
            return@indexOfFirst false
        } ?: 0
        if (!list.isNullOrEmpty() && splitIndex != -1) {
            when (splitIndex) {
                // The first item is already viewed, so the page gets only a "viewed" header. Both
                // flags are set so that no "new" header appears later in this load. This branch
                // also inserts "viewed" at the top of page 2 when page 1 was entirely new.
                0 -> {
                    if (!viewedHeaderAdded || !newHeaderAdded) {
                        list.add(0, IdTitleEntity(title = string(R.string.viewed_items)))
                        viewedHeaderAdded = true
                        newHeaderAdded = true
                    }
                }
                else -> {
                    // "Viewed" is inserted before "new" so that splitIndex still points to the
                    // right place. For example, with splitIndex 3, "viewed" goes in at 3, and
                    // inserting "new" at 0 then moves it to 4.
                    if (!viewedHeaderAdded) {
                        list.add(splitIndex, IdTitleEntity(title = string(R.string.viewed_items)))
                        viewedHeaderAdded = true
                    }
                    if (!newHeaderAdded) {
                        list.add(0, IdTitleEntity(title = string(R.string.new_items)))
                        newHeaderAdded = true
                    }
                }
            }
        } else if (!list.isNullOrEmpty()) {
            if (!newHeaderAdded) {
                list.add(0, IdTitleEntity(title = string(R.string.new_items)))
                newHeaderAdded = true
            }
        }
        return repositoryResult.paginationResult
    }

    override suspend fun doAfter(
            lastJob: JobType,
            lastJobResult: PaginationKeyed<BaseEntity, String>?
    ) {
        useCase.doAfter(lastJob, lastJobResult)
        // Notifications are marked as viewed only after an initial load, not after each later
        // page.
        if (lastJob == JobType.LOAD_INIT) {
            useCase.markAsViewed()
        }
    }

    var currentParams = NotificationsUseCase.Params()
}
