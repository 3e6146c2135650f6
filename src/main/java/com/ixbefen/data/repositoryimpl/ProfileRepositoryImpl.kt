/*
 * Implements ProfileRepository by sending each request to one of the injected APIs, or to the
 * local database for the library reader card, and mapping the reply to a domain entity. JSON calls
 * go through resolveResult with either the caller's onError or logOnError. Multipart uploads build
 * their parts with pdfPart, imagePart and textPart and run through upload, which throws
 * RequestException when the server returns an error body. The one mutable state is the list of
 * user-change channels: subscribeToUserChanges adds a channel, onUserChanged sends each change to
 * every channel, and a closed channel leaves the list.
 */
package com.ixbefen.data.repositoryimpl

import com.google.gson.Gson
import com.ixbefen.common.domain.entities.ListEntity
import com.ixbefen.common.domain.entities.OnResultError
import com.ixbefen.common.domain.entities.UserEntity
import com.ixbefen.data.api.CareerApi
import com.ixbefen.data.api.CvApi
import com.ixbefen.data.api.DumpApi
import com.ixbefen.data.api.LibraryApi
import com.ixbefen.data.api.PfApi
import com.ixbefen.data.api.TasksApi
import com.ixbefen.data.api.multiparts.CV
import com.ixbefen.data.api.multiparts.CvPhoto
import com.ixbefen.data.api.multiparts.ProfilePhoto
import com.ixbefen.data.api.multiparts.Projects
import com.ixbefen.data.common.logOnError
import com.ixbefen.data.common.resolveResult
import com.ixbefen.data.common.runRetrofit
import com.ixbefen.data.common.toEntity
import com.ixbefen.data.common.toEntityList
import com.ixbefen.data.db.DatabaseRepository
import com.ixbefen.data.models.CVDataEntity
import com.ixbefen.data.models.ProjectRequestDataEntity
import com.ixbefen.data.models.requests_body.ApplyForProjectRequestBody
import com.ixbefen.domain.entities.CvEntity
import com.ixbefen.domain.entities.LibrariesEntity
import com.ixbefen.domain.entities.LibraryBookEntity
import com.ixbefen.domain.entities.LibraryNewsEntity
import com.ixbefen.domain.entities.LibraryUserEntity
import com.ixbefen.domain.entities.ProjectRequestEntity
import com.ixbefen.domain.entities.TaskClaimEntity
import com.ixbefen.domain.entities.TaskServiceEntity
import com.ixbefen.domain.entities.VacancyRequestEntity
import com.ixbefen.domain.repositories.ProfileRepository
import com.ixbefen.domain.repositories.UserChange
import com.ixbefen.network.RequestException
import com.ixbefen.toggles.usecases.TogglesUseCase
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

class ProfileRepositoryImpl @Inject constructor(
    private val databaseRepository: DatabaseRepository,
    private val cvApi: CV,
    private val cv: CvApi,
    private val cvPhotoApi: CvPhoto,
    private val libraryApi: LibraryApi,
    private val pfApi: PfApi,
    private val tasksApi: TasksApi,
    private val careerApi: CareerApi,
    private val dumpApi: DumpApi,
    private val profilePhotoApi: ProfilePhoto,
    private val projects: Projects,
    private val togglesUseCase: TogglesUseCase
) : ProfileRepository {

    /**
     * Copy-on-write iteration runs over a snapshot, so onUserChanged can remove a closed channel
     * inside its own forEach without a ConcurrentModificationException.
     */
    private val userChangeSubscribers = CopyOnWriteArrayList<Channel<UserChange>>()

    override suspend fun getUser(): UserEntity? =
        dumpApi.getMe().resolveResult(logOnError)?.toEntity()

    override fun subscribeToUserChanges(): ReceiveChannel<UserChange> {
        // With an unlimited buffer, trySend never fails because the buffer is full. It fails only
        // once the channel is closed, so a slow reader misses no change.
        val channel = Channel<UserChange>(Channel.UNLIMITED)
        // When the consumer cancels or closes the channel, this handler removes it from the
        // subscriber list.
        channel.invokeOnClose { userChangeSubscribers.remove(channel) }
        userChangeSubscribers.add(channel)
        return channel
    }

    override fun onUserChanged(change: UserChange) {
        // With no subscribers nothing happens. A send that finds its channel closed also drops
        // that channel from the list.
        userChangeSubscribers.forEach { channel ->
            if (channel.trySend(change).isClosed) userChangeSubscribers.remove(channel)
        }
    }

    /**
     * Unlike most reads here, this passes the caller's onError instead of logOnError.
     */
    override suspend fun getMyCv(onError: OnResultError): List<CvEntity>? =
        cv.getCvs().resolveResult(onError).toEntityList()

    /**
     * Only the profile part of the CV user info is kept, so a missing reply or a missing profile
     * gives null.
     */
    override suspend fun getUserForCv(): UserEntity? =
        cv.getCvUserInfo().resolveResult(logOnError)?.profile?.toEntity()

    /**
     * this.cv is needed because the parameter cv shadows the CvApi property of the same name.
     */
    override suspend fun createCv(cv: CvEntity, onError: OnResultError): CvEntity? =
        this.cv.createCv(CVDataEntity.fromEntity(cv)).resolveResult(onError)?.toEntity()

    /**
     * A CV whose id is null is sent with an empty string as its id.
     */
    override suspend fun editCv(cv: CvEntity, onError: OnResultError): CvEntity? =
        this.cv.editCv(cv.id ?: "", CVDataEntity.fromEntity(cv)).resolveResult(onError)?.toEntity()

    override suspend fun deleteCv(id: String, onError: OnResultError) {
        // The resolved result is not returned; onError is passed so the caller can learn of a
        // failure.
        cv.deleteCv(id).resolveResult(onError)
    }

    override suspend fun uploadCV(file: File): String? =
        upload { cvApi.uploadCV(pdfPart("file", file)).execute() }

    override suspend fun uploadPhotoForCv(file: File): String =
        upload { cvPhotoApi.uploadPhoto(imagePart(file)).execute() } ?: ""

    /**
     * The body is parsed as JSON and its "url" field is returned. A missing or empty url gives
     * null, and a body that is not JSON makes JSONObject throw JSONException.
     */
    override suspend fun uploadPhotoForProfile(file: File): String? =
        upload { profilePhotoApi.uploadPhoto(imagePart(file)).execute() }
            ?.let { JSONObject(it).optString("url").takeIf { url -> url.isNotEmpty() } }

    /**
     * A cvId sends a JSON request; otherwise the PDF goes as a multipart request. With neither
     * nothing is sent and IllegalArgumentException is thrown.
     */
    override suspend fun applyForProject(
        projectId: Int,
        description: String,
        contacts: String,
        cvId: String?,
        cvPdfFile: File?
    ): ProjectRequestEntity? = when {
        // cvId is checked first, so when both a cvId and a file are given, the file is ignored.
        cvId != null -> pfApi.applyForProject(
            ApplyForProjectRequestBody(projectId, description, contacts, cvId)
        ).resolveResult(logOnError)?.toEntity()
        // The multipart answer is parsed with a fresh Gson into ProjectRequestDataEntity before
        // mapping. A null body gives null.
        cvPdfFile != null -> upload {
            projects.applyForProject(
                cvFile = pdfPart("cv_file", cvPdfFile),
                projectId = textPart(projectId.toString()),
                description = textPart(description),
                contacts = textPart(contacts)
            ).execute()
        }?.let { Gson().fromJson(it, ProjectRequestDataEntity::class.java) }?.toEntity()
        else -> throw IllegalArgumentException("A CV or a PDF file is required")
    }

    /**
     * A null cursor is sent as an empty string. The vacancy, claim and task lists below follow the
     * same rule.
     */
    override suspend fun getMyProjectApplications(cursor: String?): ListEntity<ProjectRequestEntity>? =
        pfApi.getProjectRequests(cursor ?: "").resolveResult(logOnError).toEntity()

    override suspend fun getMyVacancyApplications(cursor: String?): ListEntity<VacancyRequestEntity>? =
        careerApi.getUserRequests(cursor ?: "").resolveResult(logOnError).toEntity()

    /**
     * Only the first cached row is used, so an empty or null table gives null.
     */
    override suspend fun getLibraryUserLocal(): LibraryUserEntity? =
        databaseRepository.libraryDao.getAll()?.firstOrNull()?.toEntity()

    /**
     * With save, the loaded reader card replaces the cached one.
     */
    override suspend fun getLibraryUserRemote(save: Boolean): LibraryUserEntity? =
        libraryApi.getUser().resolveResult(logOnError)?.also {
            // When save is true, the table is cleared before the insert, so getLibraryUserLocal
            // finds only the new card. When save is false, the cache is left unchanged.
            if (save) {
                databaseRepository.libraryDao.nukeTable()
                databaseRepository.libraryDao.insert(it)
            }
        }?.toEntity()

    override suspend fun getGoogleWalletUrl(): String? =
        libraryApi.getGoogleWallet().resolveResult(logOnError)?.url

    /**
     * Each loaded book maps one to one to an entity, and a null resolved reply stays null.
     */
    override suspend fun getLibraryBooks(): List<LibraryBookEntity>? =
        libraryApi.getBooks().resolveResult(logOnError)?.map { it.toEntity() }

    override suspend fun getLibraryArchivedBooks(): List<LibraryBookEntity>? =
        libraryApi.getArchivedBooks().resolveResult(logOnError)?.map { it.toEntity() }

    override suspend fun getLibraryNews(): ListEntity<LibraryNewsEntity>? =
        libraryApi.getNews().resolveResult(logOnError).toEntity()

    override suspend fun getLibraries(): List<LibrariesEntity>? =
        libraryApi.getLibraries().resolveResult(logOnError).toEntityList()

    override suspend fun getMyClaims(cursor: String?, limit: Int): ListEntity<TaskClaimEntity>? =
        tasksApi.getClaims(cursor ?: "", limit).resolveResult(logOnError).toEntity()

    override suspend fun getMyTasks(cursor: String?, limit: Int): ListEntity<TaskClaimEntity>? =
        tasksApi.getTasks(cursor ?: "", limit).resolveResult(logOnError).toEntity()

    /**
     * category and query are passed on as they are, even when null, unlike the cursors above.
     */
    override suspend fun getMyServices(category: String?, query: String?): List<TaskServiceEntity>? =
        tasksApi.getServices(category, query).resolveResult(logOnError).toEntityList()

    private fun pdfPart(name: String, file: File): MultipartBody.Part =
        MultipartBody.Part.createFormData(name, file.name, RequestBody.create(MediaType.parse("application/pdf"), file))

    private fun imagePart(file: File): MultipartBody.Part =
        MultipartBody.Part.createFormData("file", file.name, RequestBody.create(MediaType.parse("image/*"), file))

    /**
     * These plain-text parts carry the scalar fields of a multipart project application.
     */
    private fun textPart(text: String): RequestBody = RequestBody.create(MediaType.parse("text/plain"), text)

    /**
     * Runs a multipart call and gives its body as text. An error body is thrown as
     * RequestException.
     */
    private suspend fun upload(call: () -> Response<ResponseBody>): String? =
        runRetrofit(call).let { response ->
            response?.errorBody()?.let { throw RequestException.parse(JSONObject(it.string())) }
            // This line is reached only when there is no error body. ResponseBody.string()
            // consumes the body, so it is read once here, and a null response from runRetrofit
            // gives null.
            response?.body()?.string()
        }
}
