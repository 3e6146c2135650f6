/*
 * Loads an employer's vacancies page by page through CareerUseCase. On the initial load it also
 * puts the employer entity at the front of the list, so the adapter can show it as a header.
 * currentParams holds the filter used for each request.
 */
package com.ixbefen.pf.ui.career.employer

import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.core.datasource.PaginatedDataSource
import com.ixbefen.core.datasource.PaginationKeyed
import com.ixbefen.core.enums.JobType
import com.ixbefen.domain.entities.VacancyEntity
import com.ixbefen.domain.usecases.CareerUseCase

import javax.inject.Inject

class EmployerVacanciesDataSource @Inject constructor(
        private val careerUseCase: CareerUseCase
) : PaginatedDataSource<BaseEntity, PaginationKeyed<BaseEntity, String>>() {
    var currentParams: CareerUseCase.Params = CareerUseCase.Params()
    override suspend fun load(
        job: JobType,
        lastJobResult: PaginationKeyed<BaseEntity, String>?
    ): PaginationKeyed<BaseEntity, String>? {
        // The params are copied, so a change to currentParams while this load is suspended doesn't
        // alter the request in flight.
        val result = careerUseCase.loadVacancies(job, lastJobResult as? PaginationKeyed<VacancyEntity, String>, currentParams.copy())
        hasMore = result.hasMore
        val paginationResult = result.paginationResult
        // On the first page the employer itself is prepended as a header item
        if (job == JobType.LOAD_INIT) {
            // The lookup uses the first id in the employer filter, or an empty id when the filter
            // has none.
            val employerId = if (currentParams.employers.isNotEmpty()) currentParams.employers[0] else ""
            val employer = careerUseCase.getEmployer(employerId)
            // The header is inserted only when the page's list is an ArrayList. For any other list
            // type it is silently left out.
            if (employer != null) {
                (paginationResult?.list as? ArrayList<BaseEntity>)?.add(0, employer)
            }
        }
        return paginationResult
    }

    override suspend fun doAfter(
        lastJob: JobType,
        lastJobResult: PaginationKeyed<BaseEntity, String>?
    ) {
        careerUseCase.doAfter(lastJob, lastJobResult as? PaginationKeyed<VacancyEntity, String>)
    }
}
