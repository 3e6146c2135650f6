/*
 * Fetches free rooms for a chosen building, date and time window and publishes them to the UI. On
 * creation it loads the filter options from the repository and calls load, which does nothing then
 * because no date is set yet. The selected building and date, the filters and the fromT/toT arrays
 * are public state that load reads only when its coroutine runs, so callers set them before
 * calling load. Results go to roomsFlow, which replays the latest list to new collectors, and
 * progress goes to loadingState.
 */
package com.ixbefen.pf.ui.freerooms.models

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.common.settings.Settings
import com.ixbefen.common.utils.safeAsync
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
import com.ixbefen.domain.entities.EventBuildingFilterEntity
import com.ixbefen.domain.entities.EventRoomEntity
import com.ixbefen.domain.entities.RoomsBuildingEntity
import com.ixbefen.domain.repositories.EventsRepository
import com.ixbefen.domain.repositories.RoomsParams
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class ReservationsViewModel @Inject constructor(
    val eventsRepository: EventsRepository
) : BaseViewModel() {

    /**
     * Held so that each new load cancels the request still running from the previous one.
     */
    private var loadJob: Job? = null

    val roomsFlow: MutableSharedFlow<List<EventRoomEntity>> =
        MutableSharedFlow(replay = 1)
    /**
     * Sorted by address; replaced by every completed load, including with an empty list.
     */
    var roomsList: List<EventRoomEntity> = listOf()

    override val loadingState: MutableLiveData<LoadingState> = MutableLiveData()

    val currentBuilding: MutableStateFlow<RoomsBuildingEntity?> = MutableStateFlow(null)

    val currentDate: MutableStateFlow<Long?> = MutableStateFlow(null)
    /**
     * Filters.types is a mutable set, so changing it in place does not emit a new value here.
     */
    val currentFilters: MutableStateFlow<Filters> = MutableStateFlow(Filters())

    // [hour, minute]; [-1, -1] means no time is chosen
    var fromT = arrayListOf(-1, -1)
    var toT = arrayListOf(-1, -1)

    /**
     * Pinned to GMT+3, so request times are printed in that zone whatever the device zone is.
     */
    private val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("GMT+3")
    }

    private var timeOffset = 3

    init {
        initialize()
        load()
    }

    /**
     * If fetching the filters fails, loadingState is set to IDLE and the filters keep their
     * defaults.
     */
    private fun initialize() = viewModelScope.launch(Dispatchers.IO) {
        try {
            currentFilters.value = currentFilters.value.copy(
                available = eventsRepository.getFilters()
            )
        } catch (e: Throwable) {
            try {
                loadingState.postValue(LoadingState.IDLE)
            } catch (e1: Throwable) {
                Timber.e(e1)
            }
        }
    }

    /**
     * Loads the buildings and picks the one used last, or the first one.
     */
    suspend fun loadBuildings() {
        val list = eventsRepository.getBuildings()
        val id = Settings.prefs.getString("last_res_building_id", null)
        // If several buildings share the saved id, the last one wins. A null or empty list returns
        // without emitting, so currentBuilding is left unchanged.
        val building = list?.lastOrNull { it.id == id } ?: list?.firstOrNull() ?: return
        currentBuilding.emit(building)
    }

    fun load() {
        if (currentDate.value != null && currentBuilding.value != null && loadingState.value != LoadingState.LOADING) {
            loadJob?.cancel()
            loadingState.postValue(LoadingState.LOADING)
            try {
                loadJob = viewModelScope.launch(Dispatchers.IO) {
                    safeAsync {
                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = currentDate.value!!
                        // Hour and minute are set on the chosen day. If no time is set, the -1
                        // values give a throwaway result that the checks below replace.
                        calendar.set(Calendar.HOUR_OF_DAY, fromT[0])
                        calendar.set(Calendar.MINUTE, fromT[1])
                        calendar.timeZone = TimeZone.getTimeZone("GMT+$timeOffset")
                        val calendarUntilTime = Calendar.getInstance()
                        calendarUntilTime.timeInMillis = currentDate.value!!
                        calendarUntilTime.set(Calendar.HOUR_OF_DAY, toT[0])
                        calendarUntilTime.set(Calendar.MINUTE, toT[1])
                        calendarUntilTime.timeZone = TimeZone.getTimeZone("GMT+$timeOffset")
                        var timeFrom: String? =
                            dateFormatter.format(calendar.time)
                        val timeUntil: String? =
                            dateFormatter.format(calendarUntilTime.time)
                        // Both unset, e.g. [-1, -1]: start becomes just the day, e.g.
                        // "2024-05-01", with no end. Only the start unset: start is null.
                        if (fromT.sum() == -2 && toT.sum() == -2) {
                            // This formatter has no zone set, so it uses the device default.
                            val formatterDate = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                            timeFrom = formatterDate.format(currentDate.value!!)
                        } else if (fromT.sum() == -2) {
                            timeFrom = null
                        }

                        // end is sent only when toT is set. roomType carries the ids of the
                        // selected types, and a null result counts as no rooms.
                        val list = eventsRepository.getRooms(
                            RoomsParams(
                                start = timeFrom,
                                end = if (toT.sum() != -2) timeUntil else null,
                                capacity = currentFilters.value.seats,
                                roomType = currentFilters.value.typesTags,
                                smartId = currentBuilding.value?.smarteventId,
                            )
                        ) ?: listOf()
                        roomsList = list.sortedBy { it.address }
                        // An empty result is emitted too, so roomsFlow does not keep replaying
                        // the previous list while roomsList is empty.
                        if (list.isEmpty()) {
                            roomsFlow.emit(roomsList)
                            // An empty result leaves the state IDLE, and a non-empty one marks it
                            // DONE.
                            loadingState.postValue(LoadingState.IDLE)
                        } else {
                            roomsFlow.emit(list.sortedBy { it.address })
                            loadingState.postValue(LoadingState.DONE)
                        }
                    }
                }
            } catch (e: Throwable) {
                // Only failures in starting the coroutine land here. Errors inside it are handled
                // by safeAsync.
                loadingState.postValue(LoadingState.IDLE)
            }
        }
    }

    /**
     * seats and types hold the user's choices, and available holds the options loaded in
     * initialize.
     */
    data class Filters(
        var seats: Int = 0,
        val types: MutableSet<EventBuildingFilterEntity> = mutableSetOf(),
        val available: List<EventBuildingFilterEntity> = listOf()
    ) {
        val typesTags
            get() = types.map { it.id }
    }

}
