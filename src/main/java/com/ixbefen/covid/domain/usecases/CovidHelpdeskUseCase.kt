/*
 * Passes helpdesk calls through to the covid repository, and replaces a missing list of request
 * types with an empty one.
 */
package com.ixbefen.covid.domain.usecases

import com.ixbefen.covid.domain.entities.CovidHelpdeskRequestTypeEntity
import com.ixbefen.covid.domain.repositories.CovidHelpdeskRequest
import com.ixbefen.covid.domain.repositories.CovidRepository
import javax.inject.Inject

class CovidHelpdeskUseCase @Inject constructor(
    private val covidRepository: CovidRepository
) {
    /**
     * A missing list is returned as an empty one.
     */
    suspend fun getRequestTypes(): List<CovidHelpdeskRequestTypeEntity> =
        covidRepository.getHelpdeskRequestTypes() ?: emptyList()

    /**
     * Wraps the three values into the request body as given, nulls included; the result is the
     * repository's accepted flag.
     */
    suspend fun createRequest(typeId: String?, text: String?, reason: String?): Boolean =
        covidRepository.createHelpdeskRequest(CovidHelpdeskRequest(typeId, text, reason))
}
