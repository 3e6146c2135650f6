package com.ixbefen.covid.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.common.domain.customLaunch
import com.ixbefen.common.domain.repositories.ApplicationEventsRepository
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
import com.ixbefen.core.viewmodels.ViewModelParams
import com.ixbefen.covid.domain.entities.CovidDocumentEntity
import com.ixbefen.covid.domain.entities.CovidFormEntity
import com.ixbefen.covid.domain.repositories.CovidRepository
import com.ixbefen.covid.events.CovidFormEditedEvent
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The covid form screen. Opened without a form it loads the user's form and shows it read-only
 * (or for filling in, when it was never filled out); opened with a form it edits a copy of it.
 * Sending uploads the documents picked on the device first, then saves the form.
 */
class CovidFormViewModel @Inject constructor(
    private val covidRepository: CovidRepository,
    private val eventsRepository: ApplicationEventsRepository
) : BaseViewModel() {

    class Params(val covid: CovidFormEntity?) : ViewModelParams()

    data class State(
        val form: CovidFormEntity? = null,
        val editingMode: Boolean = false
    )

    private val _data = MutableStateFlow(State())
    val data: StateFlow<State> = _data

    override val loadingState = MutableLiveData<LoadingState>()

    /**
     * The form as edited so far; null until a form is shown.
     */
    private var editingForm: CovidFormEntity? = null

    private var attached = false

    private val errorHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        viewModelScope.launch(Dispatchers.Main) {
            LoadingState.ERROR.obj = throwable
            loadingState.value = LoadingState.ERROR
            // A form already shown comes back behind the error sheet, so it can be sent again.
            if (_data.value.form != null) loadingState.value = LoadingState.LOADED
        }
    }

    init {
        // A form saved from another screen makes the read-only summary load again.
        viewModelScope.launch {
            eventsRepository.subscribe().consumeEach { event ->
                if (event is CovidFormEditedEvent && (params as? Params)?.covid == null && attached) {
                    loadForm()
                }
            }
        }
    }

    /**
     * Called each time the view is created; the form is loaded (or taken from the params) once.
     */
    fun onAttached() {
        if (attached) return
        attached = true
        val covid = (params as? Params)?.covid
        if (covid != null) {
            editingForm = covid
            _data.value = State(covid, editingMode = true)
            loadingState.value = LoadingState.LOADED
        } else {
            loadForm()
        }
    }

    private fun loadForm() {
        LoadingState.LOADING.obj = false
        loadingState.value = LoadingState.LOADING
        viewModelScope.customLaunch(Dispatchers.IO + errorHandler) {
            val form = covidRepository.getForm() ?: emptyForm()
            withContext(Dispatchers.Main) {
                editingForm = form
                // A form that was never filled out is shown for filling in straight away.
                _data.value = State(form, editingMode = !form.isFilledOut)
                loadingState.value = LoadingState.LOADED
            }
        }
    }

    /**
     * The form as edited so far, or an empty one when none is shown yet.
     */
    fun currentEditingForm(): CovidFormEntity = editingForm ?: _data.value.form ?: emptyForm()

    /**
     * Keeps the edited form. With [update] (documents changed) or [triger] (consent changed) the
     * list is drawn again from it.
     */
    fun onEdited(form: CovidFormEntity, update: Boolean = false, triger: Boolean = false) {
        editingForm = form
        if (update || triger) {
            _data.value = State(form, editingMode = true)
        }
    }

    /**
     * Uploads every document that exists only on the device, puts the ids of all documents into
     * the form and saves it. Success sends CovidFormEditedEvent and ends in DONE.
     */
    fun sendForm() {
        val form = currentEditingForm()
        // The loading text tells that documents are being sent.
        LoadingState.LOADING.obj = true
        loadingState.value = LoadingState.LOADING
        viewModelScope.customLaunch(Dispatchers.IO + errorHandler) {
            val consent = form.underageOfflineConsent?.let {
                val documents = upload(it.documents)
                it.copy(documents = documents, documentIds = documents?.mapNotNull { doc -> doc.id })
            }
            val pastCovid = form.pastCovidEntity?.let {
                val documents = upload(it.documents)
                it.copy(documents = documents, documentIds = documents?.mapNotNull { doc -> doc.id })
            }
            val vaccination = form.vaccinationEntity?.let {
                val documents = upload(it.documents)
                it.copy(documents = documents, documentIds = documents?.mapNotNull { doc -> doc.id })
            }
            val saved = covidRepository.editForm(
                form.copy(
                    underageOfflineConsent = consent,
                    pastCovidEntity = pastCovid,
                    vaccinationEntity = vaccination
                )
            )
            eventsRepository.send(CovidFormEditedEvent())
            withContext(Dispatchers.Main) {
                LoadingState.DONE.obj = saved
                loadingState.value = LoadingState.DONE
            }
        }
    }

    /**
     * Uploads the local documents of the list; a document the backend did not take fails the send.
     */
    private suspend fun upload(documents: List<CovidDocumentEntity>?): List<CovidDocumentEntity>? =
        documents?.map { doc ->
            val path = doc.localPath
            if (doc.id == null && path != null) {
                covidRepository.uploadDocument(File(path))
                    ?.let { it.copy(name = it.name ?: doc.name) }
                    ?: throw IllegalStateException("Document ${doc.name} was not uploaded")
            } else {
                doc
            }
        }

    private fun emptyForm() = CovidFormEntity(
        updatedAt = null,
        status = null,
        consent = null,
        editable = true,
        underageOfflineConsent = null,
        pastCovidEntity = null,
        vaccinationEntity = null
    )
}
