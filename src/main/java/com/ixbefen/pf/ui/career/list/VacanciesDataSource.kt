/*
 * Loads vacancy pages through CareerUseCase using the filter in currentParams. Each load passes a
 * copy of the params with the previous page result, updates hasMore from the response and returns
 * the page. doAfter forwards to the use case once a job finishes.
 */
package com.ixbefen.pf.ui.career.list

import com.ixbefen.core.datasource.PaginatedDataSource
import com.ixbefen.core.datasource.PaginationKeyed
import com.ixbefen.core.enums.JobType
import com.ixbefen.domain.entities.VacancyEntity
import com.ixbefen.domain.usecases.CareerUseCase
import javax.inject.Inject

class VacanciesDataSource @Inject constructor(
    private val careerUseCase: CareerUseCase
) : PaginatedDataSource<VacancyEntity, PaginationKeyed<VacancyEntity, String>>() {
    /**
     * Mutable filter that callers edit before loading, for example by setting type and employers.
     */
    var currentParams = CareerUseCase.Params()

    override suspend fun load(
        job: JobType, lastJobResult: PaginationKeyed<VacancyEntity, String>?
    ): PaginationKeyed<VacancyEntity, String>? {
        // The request receives a copy rather than the live currentParams object that callers keep
        // editing.
        val params = currentParams.copy()

        val res = careerUseCase.loadVacancies(job, lastJobResult, params)
        // hasMore is updated before the page is returned, so it always reflects the latest
        // response.
        hasMore = res.hasMore
        return res.paginationResult
    }

    override suspend fun doAfter(
        lastJob: JobType, lastJobResult: PaginationKeyed<VacancyEntity, String>?
    ) {
        careerUseCase.doAfter(lastJob, lastJobResult)
    }
}
