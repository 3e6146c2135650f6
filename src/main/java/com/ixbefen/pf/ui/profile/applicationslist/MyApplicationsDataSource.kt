/*
 * Fetches pages of the user's applications from UsersUseCase. Each call passes the key of the
 * previous page and the type filter. The use case returns the page together with a hasMore flag,
 * which is stored for the base data source.
 */
package com.ixbefen.pf.ui.profile.applicationslist

import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.core.datasource.PaginatedDataSource
import com.ixbefen.core.datasource.PaginationKeyed
import com.ixbefen.core.enums.JobType
import com.ixbefen.domain.usecases.UsersUseCase
import javax.inject.Inject

class MyApplicationsDataSource @Inject constructor(
    private val usersUseCase: UsersUseCase
): PaginatedDataSource<BaseEntity, PaginationKeyed<BaseEntity, String>>() {

    /**
     * The filter is passed unchanged to the use case. It stays empty unless a caller sets it
     * before loading.
     */
    var type: String = ""

    override suspend fun load(
        job: JobType,
        lastJobResult: PaginationKeyed<BaseEntity, String>?
    ): PaginationKeyed<BaseEntity, String> {
        // On the first load there is no previous result, so the key is null.
        val key = lastJobResult?.key
        val (data, hasMore) = usersUseCase.loadMyApplications(key, type)
        this.hasMore = hasMore
        return data
    }

    /**
     * Nothing needs to happen after a load.
     */
    override suspend fun doAfter(lastJob: JobType, lastJobResult: PaginationKeyed<BaseEntity, String>?) { }

}
