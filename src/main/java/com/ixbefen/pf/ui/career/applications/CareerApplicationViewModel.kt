/*
 * Holds a vacancy application form's state and submits it: a stored CV or a picked PDF file, plus
 * a free-text note. The view's selection calls keep the two CV sources exclusive and re-post the
 * same DataHolder so observers refresh. apply checks canApply, sets LOADING, calls the career use
 * case on IO, then on Main sets DONE and emits an application-sent event. Any exception thrown by
 * the request sets ERROR through the handler. Login state changes are relayed into liveData for
 * the life of the scope.
 */
package com.ixbefen.pf.ui.career.applications

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.common.domain.customLaunch
import com.ixbefen.common.domain.repositories.LoginState
import com.ixbefen.common.domain.usecases.CredentialsUseCase
import com.ixbefen.common.utils.FileHelper
import com.ixbefen.core.BaseApplication
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
import com.ixbefen.domain.common.VacancyApplicationSent
import com.ixbefen.domain.entities.CvEntity
import com.ixbefen.domain.usecases.ApplicationEventsUseCase
import com.ixbefen.domain.usecases.CareerUseCase
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.consumeEach
import timber.log.Timber

class CareerApplicationViewModel @Inject constructor(
    private val credentialsUseCase: CredentialsUseCase,
    private val careerUseCase: CareerUseCase,
    private val eventsUseCase: ApplicationEventsUseCase
) : BaseViewModel() {

    /**
     * Fields are mutable because the single instance is changed in place and then re-assigned to
     * notify observers.
     */
    data class DataHolder(
        var selectedCv: CvEntity? = null,
        var cvPdfFile: File? = null,
        var description: String? = null
    )

    override val loadingState: MutableLiveData<LoadingState> by lazy { MutableLiveData() }
    val liveData: MutableLiveData<LoginState> by lazy { MutableLiveData() }
    val dataHolder: MutableLiveData<DataHolder> by lazy { MutableLiveData() }

    /**
     * The handler may run on the IO thread, so it switches to Main before setting the LiveData
     * value.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        viewModelScope.launch(Dispatchers.Main) {
            loadingState.value = LoadingState.ERROR
        }
        Timber.e(exception)
    }

    private var cvUploadingFileName: String? = null

    init {
        viewModelScope.launch {
            credentialsUseCase.subscribeToLoginChanges().consumeEach {
                liveData.value = it
            }
        }
        // Without this initial value every dataHolder.value?. call below would silently do
        // nothing.
        dataHolder.value = DataHolder()
    }

    /* Методы взаимодействия с View */

    fun onCvSelected(cvEntity: CvEntity?) {
        dataHolder.value?.cvPdfFile = null
        dataHolder.value?.selectedCv = cvEntity
        // Setting the same object still dispatches to observers, which is what refreshes the view.
        dataHolder.value = dataHolder.value
    }

    fun onDescriptionChanged(text: String) {
        // No re-assignment here, so observers are not notified; the text is only read when apply
        // runs.
        dataHolder.value?.description = text
    }

    fun onPdfSelected(uri: Uri) {
        dataHolder.value?.cvPdfFile = FileHelper.getFile(BaseApplication.appContext, uri)
        dataHolder.value?.selectedCv = null
        dataHolder.value = dataHolder.value
    }

    fun apply(vacancyId: String) {
        // Returns without touching loadingState when neither a CV nor a PDF is chosen.
        if (!canApply()) return
        loadingState.value = LoadingState.LOADING
        viewModelScope.customLaunch(Dispatchers.IO + exceptionHandler) {
            val request = careerUseCase.applyForVacancy(
                vacancyId,
                dataHolder.value?.description.orEmpty(),
                dataHolder.value?.selectedCv?.id,
                dataHolder.value?.cvPdfFile
            )
            withContext(Dispatchers.Main) {
                loadingState.value = LoadingState.DONE
                eventsUseCase.sendEvent(
                    VacancyApplicationSent(
                        vacancyId,
                        request
                    )
                )
            }
        }
    }

    /**
     * True if either CV source is set; after onCvSelected(null) with no PDF picked it is false.
     */
    fun canApply(): Boolean {
        return dataHolder.value?.selectedCv != null ||
            dataHolder.value?.cvPdfFile != null
    }
}
