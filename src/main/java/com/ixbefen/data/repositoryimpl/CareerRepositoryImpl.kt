/*
 * Serves vacancy and employer data to the domain layer, mostly by calling the career API and
 * mapping responses to domain entities. Search results come back as an untyped three-slot array.
 * The local vacancy cache lives in the career DAO and is filled, read and cleared through separate
 * calls. Applying for a vacancy sends a JSON body when a CV id is given, or otherwise a multipart
 * PDF upload through the separate vacancies client.
 */
package com.ixbefen.data.repositoryimpl

import com.google.gson.Gson
import com.ixbefen.data.api.CareerApi
import com.ixbefen.data.api.multiparts.Vacancies
import com.ixbefen.data.common.hasMore
import com.ixbefen.data.common.logOnError
import com.ixbefen.data.common.resolveResult
import com.ixbefen.data.common.runRetrofit
import com.ixbefen.data.common.toArrayList
import com.ixbefen.data.common.toEntityList
import com.ixbefen.data.db.DatabaseRepository
import com.ixbefen.data.models.VacancyDataEntity
import com.ixbefen.data.models.VacancyRequestDataEntity
import com.ixbefen.data.models.requests_body.ApplyForCareerRequestBody
import com.ixbefen.data.models.requests_body.CareerRequestBody
import com.ixbefen.domain.entities.EmployerEntity
import com.ixbefen.domain.entities.VacancyEntity
import com.ixbefen.domain.entities.VacancyRequestEntity
import com.ixbefen.domain.repositories.CareerParams
import com.ixbefen.domain.repositories.CareerRepository
import com.ixbefen.network.RequestException
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject

class CareerRepositoryImpl @Inject constructor(
    private val databaseRepository: DatabaseRepository,
    private val careerApi: CareerApi,
    private val vacancies: Vacancies,
) : CareerRepository {

    override suspend fun getVacancyById(id: String): VacancyEntity? {
        return careerApi.getVacancyById(id).resolveResult(logOnError)?.toEntity()
    }

    /**
     * Returns an array of entities, the has-more flag and the next cursor, so callers must cast
     * each slot by its position. Unset filters stay null in the request body.
     */
    override suspend fun getCareerRemote(params: CareerParams): Array<Any?> {
        val payload = CareerRequestBody(
            params.city?.toArrayList(),
            params.division?.toArrayList(),
            params.employers?.toArrayList(),
            params.employmentType?.toArrayList(),
            params.industry?.toArrayList(),
            params.campus?.toArrayList(),
            params.withSalary,
            params.favourite,
        )
        // When resolveResult yields null, the array still has three slots and the last two are
        // null.
        return careerApi.getCareer(params.count, params.fromId, params.q, payload).resolveResult(logOnError)
            .run {
                // entities, whether more pages exist, cursor of the next page
                arrayOf<Any?>(this?.data.toEntityList(), this?.hasMore(), this?.nextCursor)
            }
    }

    override suspend fun getCareerLocal(): List<VacancyEntity> {
        // orEmpty turns a null mapping result into an empty list.
        return databaseRepository.careerDao.getAll().toEntityList().orEmpty()
    }

    override suspend fun saveCareer(vacancy: List<VacancyEntity>) {
        databaseRepository.careerDao.insertAll(vacancy.map { VacancyDataEntity.fromEntity(it) })
    }

    override suspend fun getEmployer(id: String): EmployerEntity? {
        return careerApi.getEmployer(id).resolveResult(logOnError)?.toEntity()
    }

    override suspend fun getSimilarEmployers(id: String): List<EmployerEntity>? {
        return careerApi.getEmployerSimilar(id).resolveResult(logOnError)?.toEntityList()
    }

    override suspend fun dropCache() {
        // Clears the whole cached vacancy table.
        databaseRepository.careerDao.nukeTable()
    }

    override suspend fun applyForVacancy(vacancyId: String, description: String, cvId: String?, cvFile: File?): VacancyRequestEntity? {
        // A cvId takes precedence when both are given. With neither, no request is sent and the
        // method returns null.
        return if (cvId != null) {
            careerApi.applyForCareer(
                ApplyForCareerRequestBody(
                    vacancyId = vacancyId,
                    description = description,
                    cvId = cvId
                )
            ).resolveResult(logOnError)?.toEntity()
        } else if (cvFile != null){
            // The upload is labelled as a PDF whatever the file's actual content.
            val requestFile = RequestBody.create(MediaType.parse("application/pdf"), cvFile)
            val body = MultipartBody.Part.createFormData("cv_file", cvFile.name, requestFile)
            // runRetrofit may yield null, so every step below uses safe calls.
            runRetrofit {
                vacancies.applyForVacancy(
                    cvFile = body,
                    vacancyId = vacancyId,
                    description = description
                ).execute()
            }.let {
                // An error body takes priority: its JSON is parsed into a RequestException and
                // thrown.
                it?.errorBody()?.let {
                    val jsonError = JSONObject(it.string())
                    throw RequestException.parse(jsonError)
                } ?: it?.body()?.let {
                    // The success body is parsed with Gson into the data model and then mapped by
                    // toEntity.
                    Gson().fromJson(it.string(), VacancyRequestDataEntity::class.java)
                }
            }?.toEntity()
        } else {
            null
        }
    }

    override suspend fun setFavourite(isFave: Boolean, id: String) {
        // Results of both API calls are discarded.
        if (isFave)
            careerApi.addFavourite(id)
        else
            careerApi.removeFavourite(id)
    }

}
