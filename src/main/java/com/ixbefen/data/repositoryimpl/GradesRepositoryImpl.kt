/*
 * Reads grades through GradesApi and lecturer profiles through DumpApi. The two grade calls pass
 * any error to the caller's onError through resolveResult and return null in that case.
 * getLecturers skips resolveResult: it parses the raw body itself with the shared gson and maps
 * each profile to a DumpEntity.
 */
package com.ixbefen.data.repositoryimpl

import com.ixbefen.common.domain.entities.OnResultError
import com.ixbefen.data.api.DumpApi
import com.ixbefen.data.api.GradesApi
import com.ixbefen.data.common.fromJson
import com.ixbefen.data.common.gson
import com.ixbefen.data.common.resolveResult
import com.ixbefen.data.common.tryOrNull
import com.ixbefen.data.models.DumpDataEntity
import com.ixbefen.data.models.EmailsBody
import com.ixbefen.domain.entities.GradesEntity
import com.ixbefen.domain.repositories.GradesRepository
import com.ixbefen.search.domain.entities.DumpEntity
import javax.inject.Inject

class GradesRepositoryImpl @Inject constructor(
    private val dumpApi: DumpApi,
    private val gradesApi: GradesApi
) : GradesRepository {

    override suspend fun getGrades(onError: OnResultError): GradesEntity? =
        gradesApi.getGrades().resolveResult(onError)?.toEntity()

    /**
     * year is sent to the API as the string the caller gives, without any check or conversion.
     */
    override suspend fun getYearGrades(year: String, onError: OnResultError): GradesEntity? =
        gradesApi.getAcademicYearGrades(year).resolveResult(onError)?.toEntity()

    /**
     * The answer is a JSON array of profiles; anything else gives an empty list.
     */
    override suspend fun getLecturers(emails: List<String>): List<DumpEntity> = tryOrNull {
        // The request itself also runs inside tryOrNull, so a failed call ends the same way as an
        // unreadable body: as an empty list.
        gson.fromJson<List<DumpDataEntity>>(dumpApi.getProfilesByEmails(EmailsBody(emails)).string())
            .map { it.toEntity() }
    }.orEmpty()
}
