/*
 * Holds the state of a project application form and submits it. The user's choices live in one
 * mutable DataHolder inside LiveData: a listed CV or a picked PDF, a description and contacts. The
 * CV setters clear the other CV source and reassign the value so observers see the change, while
 * the text setters change the holder without notifying anyone. apply() checks the description,
 * sends the request on the IO dispatcher, then returns to Main to mark loading done and publish a
 * ProjectApplicationSent event. Failures go through exceptionHandler, which sets the error state
 * and shows a toast.
 */
package com.ixbefen.pf.ui.projects.applications

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.common.domain.customLaunch
import com.ixbefen.common.domain.repositories.LoginState
import com.ixbefen.common.domain.usecases.CredentialsUseCase
import com.ixbefen.common.utils.FileHelper
import com.ixbefen.core.BaseApplication
import com.ixbefen.core.common.showToast
import com.ixbefen.core.common.string
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
import com.ixbefen.domain.common.ProjectApplicationSent
import com.ixbefen.domain.entities.CvEntity
import com.ixbefen.domain.usecases.ApplicationEventsUseCase
import com.ixbefen.domain.usecases.UsersUseCase
import com.ixbefen.network.RequestException
import com.ixbefen.pf.R
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.consumeEach
import timber.log.Timber

class ProjectApplicationViewModel @Inject constructor(
    private val credentialsUseCase: CredentialsUseCase,
    private val usersUseCase: UsersUseCase,
    private val eventsUseCase: ApplicationEventsUseCase
) :
    BaseViewModel() {
    override val loadingState by lazy {
        MutableLiveData<LoadingState>()
    }
    val liveData: MutableLiveData<LoginState> by lazy { MutableLiveData() }

    val dataHolder: MutableLiveData<DataHolder> by lazy { MutableLiveData<DataHolder>() }

    init {
        // Collects login changes on viewModelScope; consumeEach keeps going until the channel
        // closes or the scope is cancelled.
        viewModelScope.launch {
            credentialsUseCase.subscribeToLoginChanges()
                .consumeEach {
                    liveData.value = it
                }
        }

        // Seeds an empty holder so the setters below, which do nothing when the value is null,
        // have an object to change.
        dataHolder.value = DataHolder()
    }

    fun onCvSelected(cvEntity: CvEntity?) {
        // Choosing a listed CV drops any picked PDF so only one CV source is sent; assigning the
        // same instance back notifies observers.
        dataHolder.value?.apply {
            cvPdfFile = null
            selectedCv = cvEntity
        }.let {
            dataHolder.value = it
        }
    }

    /**
     * Changes the holder in place without reassigning it, so typing does not notify observers;
     * apply() reads the text later.
     */
    fun onDescriptionChanged(text: String) {
        dataHolder.value?.description = text
    }

    fun onContactsChanged(text: String) {
        dataHolder.value?.contacts = text
    }

    /**
     * True only when a holder exists and either CV source is set; a null holder gives null, and
     * null == true is false.
     */
    fun hasCvSelected() = dataHolder.value?.let {
        it.selectedCv != null || it.cvPdfFile != null
    } == true

    fun onPdfSelected(uri: Uri?) {
        if (uri != null) {
            // FileHelper turns the picked Uri into a File; a null uri just clears the PDF.
            dataHolder.value?.cvPdfFile = FileHelper.getFile(BaseApplication.appContext, uri)
        } else {
            dataHolder.value?.cvPdfFile = null
        }

        // A picked PDF replaces any listed CV, the same way onCvSelected works; the
        // self-assignment on the next line notifies observers.
        dataHolder.value?.selectedCv = null
        dataHolder.value = dataHolder.value
    }

    data class DataHolder(
        var selectedCv: CvEntity? = null,
        var description: String? = null,
        var contacts: String? = null,
        var cvPdfFile: File? = null
    )

    /**
     * Returns without any feedback when the description is blank or there is no holder.
     */
    fun apply(projectId: Int) {
        if (!canApply()) return
        val dataHolder = dataHolder.value ?: return

        loadingState.value = LoadingState.LOADING

        customLaunch(
            viewModelScope,
            Dispatchers.IO + exceptionHandler
        ) {
            // A null description or contacts is sent as an empty string; the CV id and the PDF
            // file are passed as they are, and either may be null.
            val result = usersUseCase.applyForProject(
                projectId,
                dataHolder.description ?: "",
                dataHolder.contacts ?: "",
                dataHolder.selectedCv?.id, dataHolder.cvPdfFile
            )

            // LiveData.value must be set on the main thread, so the code switches back before
            // finishing.
            withContext(Dispatchers.Main) {
                loadingState.value = LoadingState.DONE
                eventsUseCase.sendEvent(
                    ProjectApplicationSent(
                        projectId,
                        result
                    )
                )
            }
        }
    }

    /**
     * Only the description is checked here. Any IllegalArgumentException from the request is
     * reported with the CV-required message.
     */
    fun canApply(): Boolean {
        return !dataHolder.value?.description.isNullOrBlank()
    }

    /**
     * The handler may run off the main thread, so the UI updates are relaunched on Main, while
     * logging happens at once.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        viewModelScope.launch(Dispatchers.Main) {
            loadingState.value = LoadingState.ERROR

                if (throwable is RequestException) {
                    showToast(
                        if (throwable.status == 400) {
                            if (throwable.name == "OutdatedProject")
                                string(R.string.application_outated_project)
                            else
                                string(R.string.application_alreay_sent)
                        } else {
                            string(R.string.error_occurred)
                        },
                        false
                    )
                } else if (throwable is IllegalArgumentException) {
                    showToast(string(R.string.project_cv_required_error))
                } else {
                    showToast(R.string.error_occurred, false)
                }

        }
        Timber.e(throwable)
    }
}
