/*
 * Holds the catalogue query as search text plus filters and loads matching programs on the IO
 * dispatcher. Results are published as a Data snapshot in a state flow. Each search change that
 * passes the check, and each filter change, goes through reload, which cancels the previous load
 * so only the newest query can publish. Classifications load once in parallel and are merged into
 * the snapshot when they arrive. Fave toggles are saved through the repository and broadcast as
 * events. This view model also subscribes to those events and patches matching programs in its own
 * snapshot.
 */
package ru.hse.hseapplicant.impl.ui.fragments.programs

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.common.domain.repositories.ApplicationEventsRepository
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
import com.ixbefen.core.viewmodels.ViewModelParams
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.hse.hseapplicant.impl.R
import ru.hse.hseapplicant.impl.ui.ProgramFaveChanged
import ru.hse.hsepplicant.domain.ApplicantRepository
import ru.hse.hsepplicant.domain.ClassificationGroupEntity
import ru.hse.hsepplicant.domain.PreferencesEntity
import ru.hse.hsepplicant.domain.ProgramEntity
import ru.hse.hsepplicant.domain.ProgramsParams
import timber.log.Timber

/**
 * The program catalogue: search text plus filters, both sent to the backend. Filters are kept as
 * PreferencesEntity so the preference pickers can edit them; the price filter has no counterpart in
 * the request.
 */
class ProgramsViewModel @Inject constructor(
    private val applicantRepository: ApplicantRepository,
    private val applicationEventsRepository: ApplicationEventsRepository
) : BaseViewModel() {

    class Params(val params: ProgramsParams?) : ViewModelParams()

    data class Data(
        val programs: List<ProgramEntity>? = null,
        val filters: PreferencesEntity = PreferencesEntity(),
        val classifications: List<ClassificationGroupEntity>? = null
    )

    override val loadingState = MutableLiveData<LoadingState>()

    /**
     * Starts as null, and data filters out nulls, so collectors receive nothing until the first
     * load finishes.
     */
    private val _data = MutableStateFlow<Data?>(null)
    val data: Flow<Data> = _data.filterNotNull()

    /**
     * Short messages for the screen to show, as string resources.
     */
    val messages = MutableSharedFlow<Int>(extraBufferCapacity = 1)

    /**
     * null means no search. search() stores only trimmed, non-empty text.
     */
    private var search: String? = null
    private var filters = PreferencesEntity()
    /**
     * Filled by the classifications load in init, and stays null if that call fails.
     */
    private var classifications: List<ClassificationGroupEntity>? = null

    /**
     * The running programs load. reload cancels it so a slower earlier query cannot overwrite a
     * newer result.
     */
    private var loadJob: Job? = null

    /**
     * A failed programs load is logged and moves the loading state to ERROR. postValue can be
     * called from any thread.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        loadingState.postValue(LoadingState.ERROR)
    }

    init {
        viewModelScope.launch {
            // Also receives the events that onFaveClicked sends, so local and outside fave changes
            // reach the list through the same path.
            applicationEventsRepository.subscribe().consumeEach { event ->
                if (event is ProgramFaveChanged) {
                    updateFave(event.programId, event.isFave)
                }
            }
        }
        viewModelScope.launch {
            // A failure here is logged and gives null instead of an error state, so programs still
            // load without classifications.
            classifications = try {
                withContext(Dispatchers.IO) { applicantRepository.getClassifications() }
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
            // Merges only into an existing snapshot. If programs have not loaded yet, the next
            // reload's Data picks up the field.
            _data.value?.let { _data.value = it.copy(classifications = classifications) }
        }
        doOnParamsReady { params ->
            (params as? Params)?.params?.let {
                search = it.search
                filters = PreferencesEntity().copy(
                    degree = it.degree,
                    classificationCode = it.classificationForm,
                    studyForm = it.studyForm,
                    language = it.language,
                    campus = it.campus
                )
            }
            // The first load runs here once params are ready, with or without presets.
            reload()
        }
    }

    val currentSearch: String?
        get() = search

    fun search(query: String?) {
        // For example, "  math " becomes "math", while "   " and null both become null.
        val newSearch = query?.trim()?.takeIf { it.isNotEmpty() }
        // An unchanged query skips the reload and its network call.
        if (newSearch == search) return
        search = newSearch
        reload()
    }

    fun setFilters(prefs: PreferencesEntity) {
        // Unlike search, there is no equality check here, so every call reloads.
        filters = prefs
        reload()
    }

    fun reload() {
        loadJob?.cancel()
        // LOADING is set synchronously, before the new job starts, so progress shows at once.
        loadingState.value = LoadingState.LOADING
        val params = ProgramsParams(
            search = search,
            degree = filters.degree,
            studyForm = filters.studyForm,
            classificationForm = filters.classificationCode,
            language = filters.language,
            campus = filters.campus
        )
        loadJob = viewModelScope.launch(exceptionHandler) {
            val programs = withContext(Dispatchers.IO) {
                applicantRepository.getPrograms(params)
            }
            // Replaces the whole snapshot. filters and classifications are read when the load
            // completes; a later setFilters would already have cancelled this job.
            _data.value = Data(programs, filters, classifications)
            loadingState.value = LoadingState.LOADED
        }
    }

    fun onFaveClicked(program: ProgramEntity) {
        // A program without an id cannot be toggled, and the click is ignored without a message.
        val id = program.id ?: return
        // A null isFave counts as not a fave, so the click adds it.
        val isFave = program.isFave != true
        viewModelScope.launch {
            // A repository exception counts as not done and leads to the error message.
            val isDone = try {
                withContext(Dispatchers.IO) { applicantRepository.setFave(id, isFave) }
            } catch (e: Exception) {
                Timber.e(e)
                false
            }
            if (isDone) {
                // Broadcast instead of patched here; the subscription in init applies it to this
                // list and to any other subscriber.
                applicationEventsRepository.send(ProgramFaveChanged(id, isFave))
                // tryEmit never suspends. With no collector the message is lost, and only one
                // pending message fits in the extra buffer.
                messages.tryEmit(if (isFave) R.string.applicant_fave_added else R.string.applicant_fave_removed)
            } else {
                messages.tryEmit(R.string.applicant_fave_error)
            }
        }
    }

    private fun updateFave(id: String, isFave: Boolean) {
        // Before the first load there is nothing to patch.
        val data = _data.value ?: return
        _data.value = data.copy(programs = data.programs?.map {
            // Matches by id, so every copy of the same program in the list changes.
            if (it.id == id) it.copy(isFave = isFave) else it
        })
    }
}
