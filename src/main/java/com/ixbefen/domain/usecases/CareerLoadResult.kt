package com.ixbefen.domain.usecases

import com.ixbefen.core.datasource.PaginationKeyed
import com.ixbefen.domain.entities.VacancyEntity

/**
 * One loaded page of vacancies, and whether another page may follow.
 */
class CareerLoadResult(
    val paginationResult: PaginationKeyed<VacancyEntity, String>?,
    val hasMore: Boolean
)
