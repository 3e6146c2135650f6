/*
 * Fetches one auditorium from the dump API by id and maps it to a domain entity, or returns null
 * when no result comes back.
 */
package com.ixbefen.data.repositoryimpl

import com.ixbefen.data.api.DumpApi
import com.ixbefen.data.common.logOnError
import com.ixbefen.data.common.resolveResult
import com.ixbefen.search.domain.entities.AuditoriumEntity
import com.ixbefen.search.domain.repositories.AuditoriumRepository
import javax.inject.Inject

class AuditoriumRepositoryImpl @Inject constructor(
    private val dumpApi: DumpApi,
) : AuditoriumRepository {

    override suspend fun getAuditoriumRemote(id: String): AuditoriumEntity? {
        // If resolveResult yields null, the safe call skips toEntity and the method returns null.
        return dumpApi.getAuditorium(id).resolveResult(logOnError)?.toEntity()
    }
}
