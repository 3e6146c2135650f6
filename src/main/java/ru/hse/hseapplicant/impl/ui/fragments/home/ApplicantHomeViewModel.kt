/*
 * Loads the home feed and publishes it as one Data with a selected degree. reload fetches info,
 * classification groups, events and news in four async blocks on the IO dispatcher, each wrapped
 * in runCatching so that one failure cancels none of the others. The groups are split by degree
 * code, and the selected degree is carried over or recomputed; switchMode changes only the
 * selected degree.
 */
package ru.hse.hseapplicant.impl.ui.fragments.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.hse.hsepplicant.domain.ApplicantRepository
import ru.hse.hsepplicant.domain.ClassificationGroupEntity
import ru.hse.hsepplicant.domain.EventEntity
import ru.hse.hsepplicant.domain.InfoEntity
import ru.hse.hsepplicant.domain.NewsEntity
import ru.hse.hsepplicant.domain.ProgramEntity
import timber.log.Timber

/**
 * Loads the four blocks of the home feed at once. A block whose request fails is left out; only
 * when every request fails is the state ERROR.
 */
class ApplicantHomeViewModel @Inject constructor(
    private val applicantRepository: ApplicantRepository
) : BaseViewModel() {

    /**
     * type is the degree code the backend and the classifications pager use.
     */
    enum class DegreeState(val type: String) {
        BACHELOR(ProgramEntity.DEGREE_BACHELOR),
        MASTER(ProgramEntity.DEGREE_MASTER),
        SPECIALIST(ProgramEntity.DEGREE_SPECIALIST)
    }

    /**
     * A null list means its request failed; an empty list means it succeeded with nothing in it.
     */
    data class Data(
        val info: List<InfoEntity>? = null,
        val classificationsBachelor: List<ClassificationGroupEntity>? = null,
        val classificationsMaster: List<ClassificationGroupEntity>? = null,
        val classificationsSpecialist: List<ClassificationGroupEntity>? = null,
        val events: List<EventEntity>? = null,
        val news: List<NewsEntity>? = null,
        val currentMode: DegreeState = DegreeState.BACHELOR
    ) {
        /**
         * True when every block is null or empty, e.g. info empty and the rest failed; currentMode
         * is ignored.
         */
        fun isEmpty(): Boolean = info.isNullOrEmpty() &&
                classificationsBachelor.isNullOrEmpty() &&
                classificationsMaster.isNullOrEmpty() &&
                classificationsSpecialist.isNullOrEmpty() &&
                events.isNullOrEmpty() &&
                news.isNullOrEmpty()
    }

    override val loadingState = MutableLiveData<LoadingState>()

    private val _data = MutableStateFlow<Data?>(null)
    /**
     * Nothing is emitted before the first successful reload, and a reload where all four fail
     * emits nothing new.
     */
    val data: Flow<Data> = _data.filterNotNull()

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        loadingState.postValue(LoadingState.ERROR)
    }

    init {
        reload()
    }

    fun reload() {
        loadingState.value = LoadingState.LOADING
        viewModelScope.launch(exceptionHandler) {
            // All four start before the first await, so they run concurrently and the wait lasts
            // about as long as the slowest.
            val infoDeferred = async(Dispatchers.IO) { runCatching { applicantRepository.getInfo() } }
            val groupsDeferred = async(Dispatchers.IO) { runCatching { applicantRepository.getClassifications() } }
            val eventsDeferred = async(Dispatchers.IO) { runCatching { applicantRepository.getEvents() } }
            val newsDeferred = async(Dispatchers.IO) { runCatching { applicantRepository.getNews() } }
            val info = infoDeferred.await()
            val groupsResult = groupsDeferred.await()
            val events = eventsDeferred.await()
            val news = newsDeferred.await()
            val results = listOf(info, groupsResult, events, news)
            results.forEach { result -> result.exceptionOrNull()?.let { Timber.e(it) } }
            // For example, three failures with news loaded still give LOADED, with only news set.
            if (results.all { it.isFailure }) {
                loadingState.value = LoadingState.ERROR
                // Leaving early keeps the previous Data, so the screen goes on showing the last
                // loaded feed.
                return@launch
            }
            val groups = groupsResult.getOrNull()
            // A failed groups request makes all three lists null, so no degree counts as
            // available.
            val bachelor = groups?.filter { it.degree == DegreeState.BACHELOR.type }
            val master = groups?.filter { it.degree == DegreeState.MASTER.type }
            val specialist = groups?.filter { it.degree == DegreeState.SPECIALIST.type }
            // The degree chosen earlier stays selected while it still has groups; otherwise the
            // first degree that has any is selected.
            val available = listOf(
                DegreeState.BACHELOR to bachelor,
                DegreeState.MASTER to master,
                DegreeState.SPECIALIST to specialist
            ).filter { !it.second.isNullOrEmpty() }.map { it.first }
            val previous = _data.value?.currentMode
            // For example, previously MASTER with master empty and only specialist filled:
            // available is [SPECIALIST], so SPECIALIST is chosen; with no groups at all, BACHELOR
            // is the fallback.
            val mode = previous?.takeIf { it in available } ?: available.firstOrNull() ?: DegreeState.BACHELOR
            _data.value = Data(
                info = info.getOrNull(),
                classificationsBachelor = bachelor,
                classificationsMaster = master,
                classificationsSpecialist = specialist,
                events = events.getOrNull(),
                news = news.getOrNull(),
                currentMode = mode
            )
            loadingState.value = LoadingState.LOADED
        }
    }

    /**
     * Shows the classification groups of another degree; the loaded data stays as it is.
     */
    fun switchMode(mode: DegreeState) {
        // Before the first load _data is null and the call has no effect; any degree is accepted,
        // even one with no groups.
        _data.value = _data.value?.copy(currentMode = mode)
    }
}
