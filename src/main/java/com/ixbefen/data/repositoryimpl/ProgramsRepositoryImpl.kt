/*
 * Fetches programs from pfApi filtered by campus. It unwraps the response with
 * resolveResult(logOnError) and converts it to id/title entities, returning an empty list as the
 * fallback.
 */
package com.ixbefen.data.repositoryimpl

import com.ixbefen.common.domain.entities.IdTitleEntity
import com.ixbefen.data.api.PfApi
import com.ixbefen.data.common.logOnError
import com.ixbefen.data.common.resolveResult
import com.ixbefen.data.common.toArrayList
import com.ixbefen.data.common.toEntityList
import com.ixbefen.data.models.requests_body.GetProgramsRequestBody
import com.ixbefen.domain.repositories.ProgramsParams
import com.ixbefen.domain.repositories.ProgramsRepository

import javax.inject.Inject

class ProgramsRepositoryImpl @Inject constructor(private val pfApi: PfApi): ProgramsRepository {

    /**
     * A null or empty campuses list is sent as null rather than as an empty array. The second
     * request-body field is always null here.
     */
    override suspend fun getPrograms(params: ProgramsParams): List<IdTitleEntity> = pfApi.getPrograms(
            GetProgramsRequestBody(
                params.campuses?.takeIf { it.isNotEmpty() }?.toArrayList(),
                null
            )
    ).resolveResult(logOnError).toEntityList().orEmpty()

}
