/*
 * Forwards a campus-filtered program request to ProgramsRepository unchanged.
 */
package com.ixbefen.domain.usecases

import com.ixbefen.common.domain.entities.IdTitleEntity
import com.ixbefen.domain.repositories.ProgramsParams
import com.ixbefen.domain.repositories.ProgramsRepository
import javax.inject.Inject

/**
 * Returns the repository's non-null list through a nullable type, so callers still check for null.
 */
class ProgramsUseCase @Inject constructor(
    private val programsRepository: ProgramsRepository
) {

    /**
     * All education programs of the campuses in params.
     */
    suspend fun loadAll(params: ProgramsParams): List<IdTitleEntity>? =
        programsRepository.getPrograms(params)
}
