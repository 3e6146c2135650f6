/*
 * Keeps the list of favourite programs in step with fave changes sent through
 * ApplicationEventsRepository. On construction it subscribes to that stream and then starts the
 * first load. A ProgramFaveChanged with isFave true triggers a full reload, while one with false
 * drops that program from the loaded list locally. onFaveClicked unfaves in the repository and, on
 * success, only sends the event, so the list changes through the subscription.
 */
package ru.hse.hseapplicant.impl.ui.fragments.fave

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.common.domain.repositories.ApplicationEventsRepository
import com.ixbefen.core.common.showToast
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.hse.hseapplicant.impl.R
import ru.hse.hseapplicant.impl.ui.ProgramFaveChanged
import ru.hse.hsepplicant.domain.ApplicantRepository
import ru.hse.hsepplicant.domain.ProgramEntity
import timber.log.Timber

/**
 * The user's favourite programs. A program removed here, or faved or unfaved on another screen,
 * updates the list.
 */
class FaveProgramsViewModel @Inject constructor(
    private val applicantRepository: ApplicantRepository,
    private val applicationEventsRepository: ApplicationEventsRepository
) : BaseViewModel() {

    /**
     * programs is null until the first load has finished.
     */
    data class Data(val programs: List<ProgramEntity>? = null)

    override val loadingState = MutableLiveData<LoadingState>()

    /**
     * Data() with null programs is the first value collectors receive.
     */
    private val _data = MutableStateFlow(Data())
    val data: Flow<Data> = _data

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        loadingState.postValue(LoadingState.ERROR)
    }

    init {
        viewModelScope.launch {
            applicationEventsRepository.subscribe().consumeEach { event ->
                if (event is ProgramFaveChanged) {
                    // The event carries only an id, so a newly faved program has to be fetched
                    // with the rest.
                    if (event.isFave) {
                        reload()
                    } else {
                        removeProgram(event.programId)
                    }
                }
            }
        }
        reload()
    }

    fun reload() {
        loadingState.value = LoadingState.LOADING
        viewModelScope.launch(exceptionHandler) {
            val programs = withContext(Dispatchers.IO) {
                applicantRepository.getFavePrograms()
            }
            _data.value = Data(programs)
            loadingState.value = LoadingState.LOADED
        }
    }

    fun onFaveClicked(program: ProgramEntity) {
        // A program without an id cannot be unfaved; the click does nothing.
        val id = program.id ?: return
        viewModelScope.launch {
            // A thrown error is treated like setFave returning false: both end in the error toast
            // and no event.
            val isDone = try {
                withContext(Dispatchers.IO) { applicantRepository.setFave(id, false) }
            } catch (e: Exception) {
                Timber.e(e)
                false
            }
            if (isDone) {
                applicationEventsRepository.send(ProgramFaveChanged(id, false))
            } else {
                showToast(R.string.applicant_fave_error)
            }
        }
    }

    private fun removeProgram(id: String) {
        val programs = _data.value.programs ?: return
        // Removing b from [a, b, c] gives [a, c]; an id not in the list gives an equal Data, which
        // the StateFlow does not emit again.
        _data.value = Data(programs.filter { it.id != id })
        // Posted, so the screen has the new list before it checks it for the empty state.
        loadingState.postValue(LoadingState.LOADED)
    }
}
