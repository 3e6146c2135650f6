/*
 * Keeps one ProgramEntity in a state flow: params seed it, reload swaps in the repository copy,
 * and fave events from ApplicationEventsRepository patch its isFave flag. onFaveClicked writes the
 * flipped flag through ApplicantRepository, sends a ProgramFaveChanged event on success and
 * reports through messages. It does not change the local program itself, which follows only
 * received events.
 */
package ru.hse.hseapplicant.impl.ui.fragments.programdetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.common.domain.repositories.ApplicationEventsRepository
import com.ixbefen.common.domain.usecases.CredentialsUseCase
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
import com.ixbefen.core.viewmodels.ViewModelParams
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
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
import ru.hse.hsepplicant.domain.ProgramEntity
import timber.log.Timber

/**
 * Shows the program it was opened with at once, then its full version from the backend. Faving
 * needs a logged-in user, which the screen checks first.
 */
class ProgramDetailsViewModel @Inject constructor(
    private val applicantRepository: ApplicantRepository,
    private val credentialsUseCase: CredentialsUseCase,
    private val applicationEventsRepository: ApplicationEventsRepository
) : BaseViewModel() {

    class Params(val program: ProgramEntity?) : ViewModelParams()

    override val loadingState = MutableLiveData<LoadingState>()

    private val _data = MutableStateFlow<ProgramEntity?>(null)
    val data: Flow<ProgramEntity> = _data.filterNotNull()

    /**
     * Short messages for the screen to show, as string resources.
     */
    val messages = MutableSharedFlow<Int>(extraBufferCapacity = 1)

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        loadingState.postValue(LoadingState.ERROR)
    }

    init {
        // Subscribed at creation, before any program is set. Events for another program, or events
        // that arrive before a program is set, are ignored.
        viewModelScope.launch {
            applicationEventsRepository.subscribe().consumeEach { event ->
                val program = _data.value
                if (event is ProgramFaveChanged && program != null && program.id == event.programId) {
                    // copy keeps every other field, so an event changes only the fave flag of the
                    // shown program.
                    _data.value = program.copy(isFave = event.isFave)
                }
            }
        }
        doOnParamsReady { params ->
            _data.value = (params as? Params)?.program
            reload()
        }
    }

    fun reload() {
        // With no program or no id there is nothing to fetch, and loadingState is left unchanged.
        val id = _data.value?.id ?: return
        loadingState.value = LoadingState.LOADING
        viewModelScope.launch(exceptionHandler) {
            val program = withContext(Dispatchers.IO) {
                applicantRepository.getProgram(id)
            }
            // A null result keeps the current program but still reports LOADED.
            program?.let { _data.value = it }
            loadingState.value = LoadingState.LOADED
        }
    }

    fun isUserLoggedIn(): Boolean = credentialsUseCase.isUserLoggedIn()

    fun onFaveClicked() {
        val program = _data.value ?: return
        val id = program.id ?: return
        // Null counts as not faved, so a click flips null or false to true, and true to false.
        val isFave = program.isFave != true
        // No exceptionHandler here: errors from setFave are caught below and become false. This
        // call never changes loadingState.
        viewModelScope.launch {
            val isDone = try {
                withContext(Dispatchers.IO) { applicantRepository.setFave(id, isFave) }
            } catch (e: Exception) {
                Timber.e(e)
                false
            }
            if (isDone) {
                applicationEventsRepository.send(ProgramFaveChanged(id, isFave))
                messages.tryEmit(if (isFave) R.string.applicant_fave_added else R.string.applicant_fave_removed)
            } else {
                messages.tryEmit(R.string.applicant_fave_error)
            }
        }
    }
}
