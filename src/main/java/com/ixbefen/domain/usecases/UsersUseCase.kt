package com.ixbefen.domain.usecases

import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.common.domain.entities.ListEntity
import com.ixbefen.common.domain.entities.OnResultError
import com.ixbefen.common.domain.entities.UserEntity
import com.ixbefen.common.domain.repositories.UserRepository
import com.ixbefen.core.datasource.PaginationKeyed
import com.ixbefen.domain.entities.CvEntity
import com.ixbefen.domain.entities.ProjectRequestEntity
import com.ixbefen.domain.repositories.ProfileRepository
import java.io.File
import javax.inject.Inject

/**
 * Users' profiles, and the current user's CVs, uploads and applications.
 */
class UsersUseCase @Inject constructor(
    val profileRepository: ProfileRepository,
    private val userRepository: UserRepository
) {

    /**
     * The user with this email, or the current user when email is null. Another user is stored
     * locally when addToDb is set; the current user always is.
     */
    suspend fun getUser(email: String?, addToDb: Boolean, onError: OnResultError? = null): UserEntity? =
        if (email == null) {
            userRepository.getMeRemote(onError)
        } else {
            userRepository.getUserRemote(email, addToDb)
        }

    /**
     * The current user as a new CV starts from.
     */
    suspend fun getUserForCv(): UserEntity? = profileRepository.getUserForCv()

    suspend fun getCvs(onError: OnResultError): List<CvEntity>? = profileRepository.getMyCv(onError)

    suspend fun createCv(cv: CvEntity, onError: OnResultError): CvEntity? = profileRepository.createCv(cv, onError)

    suspend fun editCv(cv: CvEntity, onError: OnResultError): CvEntity? = profileRepository.editCv(cv, onError)

    suspend fun deleteCV(id: String, onError: OnResultError) {
        profileRepository.deleteCv(id, onError)
    }

    /**
     * Sends an application for a project, with a CV chosen by id or a PDF file.
     */
    suspend fun applyForProject(
        projectId: Int,
        description: String,
        contacts: String,
        cvId: String?,
        cvPdfFile: File?
    ): ProjectRequestEntity? =
        profileRepository.applyForProject(projectId, description, contacts, cvId, cvPdfFile)

    /**
     * One page of the user's applications of the given type, TYPE_PROJECTS or TYPE_VACANCIES,
     * from the cursor key (null for the first page), and whether another page follows.
     */
    suspend fun loadMyApplications(
        key: String?,
        type: String
    ): Pair<PaginationKeyed<BaseEntity, String>, Boolean> {
        val result: ListEntity<BaseEntity>? = when (type) {
            TYPE_PROJECTS -> profileRepository.getMyProjectApplications(key)
            else -> profileRepository.getMyVacancyApplications(key)
        }
        val page = PaginationKeyed<BaseEntity, String>(result?.data ?: emptyList(), result?.nextCursor ?: "")
        return page to (result?.hasMore ?: false)
    }

    /**
     * Uploads a PDF CV; gives the server's answer.
     */
    suspend fun uploadCV(file: File): String? = profileRepository.uploadCV(file)

    /**
     * Uploads a CV photo; gives the server's JSON answer with the photo's id and url.
     */
    suspend fun uploadPhotoForCv(file: File): String = profileRepository.uploadPhotoForCv(file)

    /**
     * Uploads the profile photo; gives the new photo's URL.
     */
    suspend fun uploadPhotoForProfile(file: File): String? = profileRepository.uploadPhotoForProfile(file)

    companion object {
        const val TYPE_PROJECTS = "projects"
        const val TYPE_VACANCIES = "vacancies"
    }
}
