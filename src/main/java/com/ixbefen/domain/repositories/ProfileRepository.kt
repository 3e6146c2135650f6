/*
 * Declares the suspend calls behind the current user's data: profile, CVs and their files, project
 * and vacancy applications, library card, books and news, claims, tasks and services. Paged lists
 * take a cursor and come back as ListEntity, with claims and tasks asking for 20 items by default.
 * CV calls take an OnResultError, and uploads take a File. Changes to the user travel as
 * UserChange values through onUserChanged and subscribeToUserChanges.
 */
package com.ixbefen.domain.repositories

import com.ixbefen.common.domain.entities.ListEntity
import com.ixbefen.common.domain.entities.OnResultError
import com.ixbefen.common.domain.entities.UserEntity
import com.ixbefen.domain.entities.CvEntity
import com.ixbefen.domain.entities.LibrariesEntity
import com.ixbefen.domain.entities.LibraryBookEntity
import com.ixbefen.domain.entities.LibraryNewsEntity
import com.ixbefen.domain.entities.LibraryUserEntity
import com.ixbefen.domain.entities.ProjectRequestEntity
import com.ixbefen.domain.entities.TaskClaimEntity
import com.ixbefen.domain.entities.TaskServiceEntity
import com.ixbefen.domain.entities.VacancyRequestEntity
import kotlinx.coroutines.channels.ReceiveChannel
import java.io.File

/**
 * The current user's own data: profile, CVs, applications, library, claims, tasks and services.
 */
interface ProfileRepository {

    /**
     * The return type is nullable, so callers must handle getting no user back.
     */
    suspend fun getUser(): UserEntity?

    // user changes

    fun subscribeToUserChanges(): ReceiveChannel<UserChange>

    /**
     * Paired with subscribeToUserChanges, which hands out a ReceiveChannel of UserChange. A
     * ReceiveChannel gives its values to a receiver in the order they were sent.
     */
    fun onUserChanged(change: UserChange)

    // CV

    suspend fun getMyCv(onError: OnResultError): List<CvEntity>?

    suspend fun getUserForCv(): UserEntity?

    suspend fun createCv(cv: CvEntity, onError: OnResultError): CvEntity?

    suspend fun editCv(cv: CvEntity, onError: OnResultError): CvEntity?

    suspend fun deleteCv(id: String, onError: OnResultError)

    /**
     * Uploads a PDF CV and gives the server's answer as text.
     */
    suspend fun uploadCV(file: File): String?

    /**
     * Uploads a CV photo and gives the server's JSON answer, {"id":..,"url":..}.
     */
    suspend fun uploadPhotoForCv(file: File): String

    /**
     * Uploads the profile photo and gives the new photo's URL.
     */
    suspend fun uploadPhotoForProfile(file: File): String?

    // applications

    suspend fun applyForProject(
        projectId: Int,
        description: String,
        contacts: String,
        cvId: String?,
        cvPdfFile: File?
    ): ProjectRequestEntity?

    suspend fun getMyProjectApplications(cursor: String?): ListEntity<ProjectRequestEntity>?

    suspend fun getMyVacancyApplications(cursor: String?): ListEntity<VacancyRequestEntity>?

    // library

    suspend fun getLibraryUserLocal(): LibraryUserEntity?

    suspend fun getLibraryUserRemote(save: Boolean): LibraryUserEntity?

    suspend fun getGoogleWalletUrl(): String?

    suspend fun getLibraryBooks(): List<LibraryBookEntity>?

    suspend fun getLibraryArchivedBooks(): List<LibraryBookEntity>?

    suspend fun getLibraryNews(): ListEntity<LibraryNewsEntity>?

    suspend fun getLibraries(): List<LibrariesEntity>?

    // claims, tasks, services

    suspend fun getMyClaims(cursor: String? = null, limit: Int = 20): ListEntity<TaskClaimEntity>?

    suspend fun getMyTasks(cursor: String? = null, limit: Int = 20): ListEntity<TaskClaimEntity>?

    suspend fun getMyServices(category: String? = null, query: String? = null): List<TaskServiceEntity>?
}
