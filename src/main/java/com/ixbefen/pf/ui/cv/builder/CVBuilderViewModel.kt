/*
 * Drives a multi-step CV wizard that either creates a new CV or edits an existing one, holding the
 * draft in the cv LiveData while stepState and loadingState tell the screen what to show. Once
 * Params arrive, create mode loads the user and, when the career toggle is on, the catalogs to
 * seed an empty CV; edit mode starts from the CV it was given. Navigation calls copy the screen's
 * draft into cv, and the final step submits it through createCv or editCv. Photo uploads run in a
 * separate service, whose events are matched by file name and copied into the draft's avatar
 * fields.
 */
package com.ixbefen.pf.ui.cv.builder

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.common.domain.customLaunch
import com.ixbefen.common.domain.entities.ErrorEntity
import com.ixbefen.common.domain.entities.OnResultError
import com.ixbefen.common.utils.safeAsync
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
import com.ixbefen.core.viewmodels.ViewModelParams
import com.ixbefen.domain.common.CvPhotoUploadEvent
import com.ixbefen.domain.entities.AllCareerCatalogsEntity
import com.ixbefen.domain.entities.CvContactEntity
import com.ixbefen.domain.entities.CvEntity
import com.ixbefen.domain.entities.MeUserEntity
import com.ixbefen.domain.repositories.UserChange
import com.ixbefen.domain.usecases.ApplicationEventsUseCase
import com.ixbefen.domain.usecases.CatalogsUseCase
import com.ixbefen.domain.usecases.UsersUseCase
import com.ixbefen.pf.service.FileUploaderService
import com.ixbefen.toggles.usecases.Toggle
import com.ixbefen.toggles.usecases.TogglesUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.consumeEach
import timber.log.Timber

class CVBuilderViewModel @Inject constructor(
    internal val usersUseCase: UsersUseCase,
    private val eventsUseCase: ApplicationEventsUseCase,
    private val togglesUseCase: TogglesUseCase,
    internal val catalogsUseCase: CatalogsUseCase,
) : BaseViewModel() {

    override val loadingState = MutableLiveData<LoadingState>()
    val photoUploadingState = MutableLiveData<PhotoUploadState>()
    val cv = MutableLiveData<CvEntity?>()
    val stepState = MutableLiveData<Step?>()


    var catalogs: AllCareerCatalogsEntity? = null
    var mode = Mode.CREATE

    /**
     * Receivers for create and edit failures; while null, those errors are dropped here.
     */
    var onCvCreateResultError: OnResultError? = null
    var onCvEditResultError: OnResultError? = null

    /**
     * Any exception in getData or done lands here: it marks loading as ERROR, returns the wizard
     * to BASICS and reassigns cv to itself so observers redraw the current draft.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        viewModelScope.launch(Dispatchers.Main) {
            loadingState.value = LoadingState.ERROR
            stepState.value = Step.BASICS
            cv.value = cv.value
        }
    }

    init {
        photoUploadingState.value = PhotoUploadState(
            null,
            CvPhotoUploadEvent.State.IDLE,
            null,
            null
        )
        // Only Params are handled; create mode fetches data, while edit mode uses the supplied CV
        // and goes straight to IDLE without loading.
        doOnParamsReady { params ->
            if (params is Params) {
                stepState.value = params.step
                mode = params.mode
                if (mode == Mode.CREATE) {
                    getData()
                } else {
                    params.cv?.let { cv.value = it }
                    loadingState.value = LoadingState.IDLE
                }
            }
        }
        viewModelScope.launch {
            eventsUseCase.subscribeForEvents().consumeEach {
                // Only the upload whose file matches the name stored by uploadPhoto is applied, so
                // events for other files are ignored.
                if (it is CvPhotoUploadEvent) {
                    if (it.file == photoUploadingState.value?.fileName) {
                        // Setting fields on the entity does not notify observers, so cv is
                        // reassigned to itself; if cv is null the avatar is lost but the upload
                        // state still updates.
                        cv.value?.avatar = it.url
                        cv.value?.avatarId = it.id
                        cv.value = cv.value
                        photoUploadingState.value =
                            PhotoUploadState(it.file, it.state, it.id, it.url)
                    }
                }
            }
        }
    }

    /**
     * Starts the user and catalog requests together with safeAsync and then awaits both; catalogs
     * is left null when the CAREER toggle is off.
     */
    private fun getData() {
        loadingState.value = LoadingState.LOADING
        viewModelScope.customLaunch(Dispatchers.IO + exceptionHandler) {
            val user = safeAsync {
                usersUseCase.getUserForCv()
            }
            val catalogs = (if (togglesUseCase.isToggleEnabled(Toggle.CAREER)) {
                safeAsync { catalogsUseCase.getCatalogs() }
            } else {
                null
            })

            val userResult = user.await()
            this@CVBuilderViewModel.catalogs = catalogs?.await()
            withContext(Dispatchers.Main) {
                // The same user result fills both student and profile; rating is set only when the
                // user is a MeUserEntity, otherwise it is null.
                cv.value = CvEntity(
                    student = userResult,
                    profile = userResult,
                    contact = CvContactEntity(email = userResult?.email),
                    city = userResult?.campus,
                    rating = (userResult as? MeUserEntity)?.rating
                )
                loadingState.value = LoadingState.IDLE
            }
        }
    }

    /**
     * Mode picks create or edit; in both cases a null response means failure, so loading drops
     * back to IDLE with postValue, since this code is still on the IO dispatcher.
     */
    private fun done(cvModel: CvEntity) {
        loadingState.value = LoadingState.LOADING
        viewModelScope.customLaunch(Dispatchers.IO + exceptionHandler) {
            if (mode != Mode.EDIT) {
                val createResponse =
                    usersUseCase.createCv(cvModel, object : OnResultError {
                        override suspend fun onError(errorEntity: ErrorEntity) {
                            onCvCreateResultError?.onError(errorEntity)
                        }
                    })
                if (createResponse != null) {
                    withContext(Dispatchers.Main) {
                        // A new CV is announced to the profile repository as a new list entry,
                        // whereas an edit only reports SomethingChanged.
                        usersUseCase.profileRepository.onUserChanged(
                            UserChange.CVListNewCv(
                                createResponse
                            )
                        )
                        // The created CV is attached to DONE so observers can read the result.
                        loadingState.value = LoadingState.DONE.apply {
                            setObj(createResponse)
                        }
                    }
                } else {
                    loadingState.postValue(LoadingState.IDLE)
                }
            } else {
                val editResponse = usersUseCase.editCv(cvModel, object : OnResultError {
                    override suspend fun onError(errorEntity: ErrorEntity) {
                        onCvEditResultError?.onError(errorEntity)
                    }
                })
                if (editResponse != null) {
                    withContext(Dispatchers.Main) {
                        usersUseCase.profileRepository.onUserChanged(UserChange.SomethingChanged)
                        loadingState.value = LoadingState.DONE.apply {
                            setObj(editResponse)
                        }
                    }
                } else {
                    loadingState.postValue(LoadingState.IDLE)
                }
            }
        }
    }

    /**
     * The file name is stored before the service starts so that its upload events can be matched
     * in the event loop.
     */
    fun uploadPhoto(context: Context, fileName: String) {
        photoUploadingState.value = PhotoUploadState(fileName, CvPhotoUploadEvent.State.IDLE, null, null)
        FileUploaderService.uploadPhotoForCv(context, fileName)
    }

    fun saveModel(cvModel: CvEntity?) {
        if (cvModel != null) {
            cv.value = cvModel
        }
    }

    /**
     * In edit mode, or on the last step, this submits the draft instead of advancing; a null draft
     * then does nothing. Otherwise the step moves up by one ordinal, e.g. EDUCATION (2) to
     * WORK_EXPERIENCE (3), and a missing step counts as 0, giving CONTACTS.
     */
    fun nextStep(cvModel: CvEntity?) {
        if ((mode == Mode.EDIT || stepState.value == Step.DESIRED_POSITION)) {
            if (cvModel == null) return
            done(cvModel)
        } else {
            stepState.value = Step.values()[(stepState.value?.ordinal ?: 0) + 1]
            if (cvModel != null) {
                cv.value = cvModel
            }
        }
    }

    /**
     * Moves back one ordinal only in create mode and past BASICS, e.g. CONTACTS (1) to BASICS (0),
     * saving the draft when one is given.
     */
    fun goBack(cvModel: CvEntity?) {
        if (mode != Mode.EDIT && stepState.value != Step.BASICS) {
            stepState.value = Step.values()[(stepState.value?.ordinal ?: 0) - 1]
            if (cvModel != null) {
                cv.value = cvModel
            }
        }
    }

    /**
     * Also false after a successful submit, so the finished wizard cannot be stepped back.
     */
    fun canGoBack() =
        mode == Mode.CREATE && stepState.value != Step.BASICS && loadingState.value != LoadingState.DONE

    data class Params(
        val step: Step,
        val mode: Mode,
        val cv: CvEntity?
    ) : ViewModelParams()

    /**
     * Declaration order is the wizard order, because nextStep and goBack move by ordinal.
     */
    enum class Step {
        BASICS, CONTACTS, EDUCATION, WORK_EXPERIENCE, KNOWLEDGE, DESIRED_POSITION
    }

    enum class Mode {
        CREATE, EDIT
    }

    /**
     * fileName marks the upload being tracked, while id and url mirror the values reported by the
     * last matching event.
     */
    data class PhotoUploadState(
        val fileName: String?,
        val state: CvPhotoUploadEvent.State,
        val id: String?,
        val url: String?
    )
}
