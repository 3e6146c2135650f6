/*
 * Implements ApplicantRepository on top of ApplicantApi and turns each response into domain
 * entities. Reads pass the response through resolveResult with logOnError and then map the data
 * entities with toEntity. When that gives null, the list reads fall back to an empty list,
 * getPreferences falls back to a default PreferencesEntity, and getProgram returns null. Writes
 * return true only when the response's error field is null. The class keeps no state of its own,
 * so every call goes to the network.
 */
package com.ixbefen.data.repositoryimpl

import com.ixbefen.data.api.ApplicantApi
import com.ixbefen.data.common.logOnError
import com.ixbefen.data.common.resolveResult
import com.ixbefen.data.models.ApplicantPreferencesDataEntity
import com.ixbefen.data.models.requests_body.ApplicantNewsRequestBody
import com.ixbefen.data.models.requests_body.ApplicantProgramsRequestBody
import com.ixbefen.data.models.requests_body.ApplicantRegistrationRequestBody
import com.ixbefen.data.models.requests_body.ApplicantRequestBody
import javax.inject.Inject
import ru.hse.hsepplicant.domain.ApplicantRepository
import ru.hse.hsepplicant.domain.ClassificationGroupEntity
import ru.hse.hsepplicant.domain.EventEntity
import ru.hse.hsepplicant.domain.InfoEntity
import ru.hse.hsepplicant.domain.NewsEntity
import ru.hse.hsepplicant.domain.PreferencesEntity
import ru.hse.hsepplicant.domain.ProgramEntity
import ru.hse.hsepplicant.domain.ProgramsParams
import ru.hse.hsepplicant.domain.RegistrationParams

class ApplicantRepositoryImpl @Inject constructor(
    private val applicantApi: ApplicantApi
) : ApplicantRepository {

    override suspend fun getPreferences(): PreferencesEntity =
        applicantApi.getPreferences().resolveResult(logOnError)?.toEntity() ?: PreferencesEntity()

    /**
     * Success is judged only from the error field and the response data is ignored. Because
     * resolveResult is not used, a failure here is not passed to logOnError.
     */
    override suspend fun setPreferences(params: PreferencesEntity): Boolean =
        applicantApi.setPreferences(ApplicantPreferencesDataEntity.fromEntity(params)).error == null

    override suspend fun getFavePrograms(): List<ProgramEntity> =
        applicantApi.getFavePrograms().resolveResult(logOnError)?.map { it.toEntity() }.orEmpty()

    /**
     * isFave chooses the endpoint for the same program id: true sends fave and false sends unfave.
     * The result is true only when that call's error is null.
     */
    override suspend fun setFave(program: String, isFave: Boolean): Boolean =
        (if (isFave) applicantApi.fave(program) else applicantApi.unfave(program)).error == null

    override suspend fun getNews(program: String?): List<NewsEntity> =
        applicantApi.getNews(ApplicantNewsRequestBody(program)).resolveResult(logOnError)?.map { it.toEntity() }.orEmpty()

    override suspend fun getInfo(): List<InfoEntity> =
        applicantApi.getInfo().resolveResult(logOnError)?.map { it.toEntity() }.orEmpty()

    /**
     * With distinct, groups repeating an already listed code are left out.
     */
    override suspend fun getClassifications(distinct: Boolean): List<ClassificationGroupEntity> =
        applicantApi.getClassifications().resolveResult(logOnError)?.map { it.toEntity() }.orEmpty()
            .let { list -> if (distinct) list.distinctBy { it.code } else list }

    /**
     * The search text goes in twice: as the first argument, with null replaced by an empty string,
     * and inside the body that ApplicantProgramsRequestBody.from builds from the same params.
     */
    override suspend fun getPrograms(params: ProgramsParams): List<ProgramEntity> =
        applicantApi.getPrograms(params.search ?: "", ApplicantProgramsRequestBody.from(params))
            .resolveResult(logOnError)?.map { it.toEntity() }.orEmpty()

    override suspend fun getProgram(id: String): ProgramEntity? =
        applicantApi.getProgram(id).resolveResult(logOnError)?.toEntity()

    override suspend fun getEvents(program: String?): List<EventEntity> =
        applicantApi.getEvents(ApplicantRequestBody(program)).resolveResult(logOnError)?.map { it.toEntity() }.orEmpty()

    /**
     * step is passed to the API unchanged, and the result reports only whether that step's
     * response carried no error, with nothing logged.
     */
    override suspend fun registration(params: RegistrationParams, step: Int): Boolean =
        applicantApi.registrationStep(ApplicantRegistrationRequestBody.from(params), step).error == null
}
