/*
 * Searches for free rooms: from the last saved location it finds a nearby building, then asks the
 * repository for rooms free in a time window on a chosen date, filtered by seats and equipment.
 * load(true) looks up buildings and either offers a different near building through
 * suggestBuilding or goes straight on to load(), the room search. The room search needs
 * currentDate and currentBuilding set and no load already marked LOADING; it fills currentParams,
 * keeps the answer in roomsList and emits it on roomsFlow. Both paths share loadingState and
 * loadJob, and starting either one cancels the job still running.
 */
package com.ixbefen.pf.ui.freerooms.models

import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.common.domain.entities.ErrorEntity
import com.ixbefen.common.domain.entities.OnResultError
import com.ixbefen.common.domain.toArrayList
import com.ixbefen.core.common.showToast
import com.ixbefen.core.common.string
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
import com.ixbefen.domain.entities.CampusGridEntity
import com.ixbefen.domain.entities.RoomsBuildingEntity
import com.ixbefen.domain.entities.RoomsFreeRoomEntity
import com.ixbefen.domain.entities.RoomsFreeRoomRequestEntity
import com.ixbefen.domain.repositories.FreeRoomsRepository
import com.ixbefen.pf.R
import com.ixbefen.pf.common.LocationHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class SearchRoomsViewModel @Inject constructor(
    val freeRoomsRepository: FreeRoomsRepository
) : BaseViewModel() {
    override val loadingState: MutableLiveData<LoadingState> = MutableLiveData()
    private var loadJob: Job? = null

    val currentBuilding: MutableStateFlow<RoomsBuildingEntity?> = MutableStateFlow(null)
    val suggestBuilding: MutableSharedFlow<RoomsBuildingEntity?> = MutableSharedFlow()

    val currentDate: MutableStateFlow<Long?> = MutableStateFlow(null)

    var isFiltersInit = false
    val currentFilters: MutableStateFlow<Filters> = MutableStateFlow(Filters())

    val gridFlow: Flow<List<CampusGridEntity?>?> = freeRoomsRepository.getGridFlow()
    /**
     * replay = 1 hands a late collector, such as a view recreated after rotation, the last list at
     * once.
     */
    val roomsFlow: MutableSharedFlow<List<RoomsFreeRoomEntity>> =
        MutableSharedFlow(replay = 1)
    val currentParams: RoomsFreeRoomRequestEntity = RoomsFreeRoomRequestEntity()

    var roomsList: List<RoomsFreeRoomEntity> = emptyList()

    /**
     * The rooms the user tapped: one row, or every room of a building card.
     */
    val selectedRooms: MutableStateFlow<List<RoomsFreeRoomEntity>?> = MutableStateFlow(null)

    /**
     * Start of the window: index 0 is the hour, index 1 the minute, written into HOUR_OF_DAY and
     * MINUTE of the chosen date.
     */
    var fromT: ArrayList<Int> = arrayListOf(0, 0)

    /**
     * End of the window, laid out like fromT.
     */
    var toT: ArrayList<Int> = arrayListOf(0, 0)
    /**
     * Hours east of GMT, used to build the zone name, so 3 gives "GMT+3".
     */
    var timeOffset: Int = 3
    /**
     * The 'Z' is literal text, and the GMT zone makes the printed time UTC, so an instant reading
     * 09:30 at GMT+3 comes out as T06:30:00Z.
     */
    private val dateFormatter: SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
            this@apply.timeZone = TimeZone.getTimeZone("GMT")
        }

    fun load(updateBuildings: Boolean = false) {
        try {
            if (updateBuildings) {
                loadJob?.cancel()

                loadJob = viewModelScope.launch(Dispatchers.IO) {
                    // The list is longitude then latitude; with no saved location both are 0.0.
                    val location = LocationHelper.getLastSavedLocation()
                    val locationDouble = ArrayList<Double>().apply {
                        add(location?.longitude ?: 0.0)
                        add(location?.latitude ?: 0.0)
                    }
                    val result = freeRoomsRepository.getBuildingsList(
                        locationDouble,
                        onError = object : OnResultError {
                            // The error callback is empty, so a failed lookup shows no message and
                            // only result is used.
                            override suspend fun onError(error: ErrorEntity) {
                            }
                        }
                    )
                    // The first building flagged near wins; later near ones are ignored.
                    val newBuilding = result.firstOrNull { it.near }
                    // With no near building the search goes on with whatever currentBuilding
                    // already holds.
                    if (newBuilding == null) {
                        withContext(Dispatchers.Main) {
                            loadingState.value = LoadingState.DONE
                        }

                        load()
                        return@launch
                    } else {
                        withContext(Dispatchers.Main) {
                            loadingState.value = LoadingState.DONE
                        }

                        // A different near building is offered to the UI rather than switched to,
                        // so the room search waits until the UI sets it. A MutableSharedFlow
                        // without replay drops the value if nothing is collecting.
                        if (newBuilding.id != currentBuilding.value?.id) {
                            suggestBuilding.emit(newBuilding)
                        } else {
                            load()
                        }
                    }
                }
            } else {
                // If the date or building is missing, or a load is marked LOADING, the call does
                // nothing.
                if (currentDate.value != null &&
                    currentBuilding.value != null &&
                    loadingState.value != LoadingState.LOADING
                ) {
                    loadJob?.cancel()

                    // postValue hands the value to the main thread, since this call can run on the
                    // IO dispatcher after load(true).
                    loadingState.postValue(LoadingState.LOADING)
                    loadJob = viewModelScope.launch(Dispatchers.IO) {
                        val dateFrom = Calendar.getInstance()
                        dateFrom.apply {
                            this.timeInMillis = currentDate.value!!
                            this.set(Calendar.HOUR_OF_DAY, fromT[0])
                            this.set(Calendar.MINUTE, fromT[1])
                            this.timeZone = TimeZone.getTimeZone("GMT+$timeOffset")
                        }
                        val dateFromFormatted = dateFormatter.format(dateFrom.time)

                        val dateTo = Calendar.getInstance()
                        dateTo.apply {
                            this.timeInMillis = currentDate.value!!
                            this.set(Calendar.HOUR_OF_DAY, toT[0])
                            this.set(Calendar.MINUTE, toT[1])
                            this.timeZone = TimeZone.getTimeZone("GMT+$timeOffset")
                        }
                        val dateToFormatted = dateFormatter.format(dateTo.time)

                        currentParams.apply {
                            // currentParams is one shared object, changed in place on every
                            // search.
                            this.building_id = currentBuilding.value!!.id
                            this.capacity_gte = currentFilters.value.seats
                            // Tags come from every selected Equipment, so ANY_BOARD adds two.
                            this.facilities =
                                currentFilters.value.equipmentTags.toArrayList()!!
                            this.date_from = dateFromFormatted
                            this.date_to = dateToFormatted
                        }

                        val result = freeRoomsRepository.getFreeRooms(
                            currentParams,
                            onError = object : OnResultError {
                                override suspend fun onError(error: ErrorEntity) {
                                    showToast(error.message)
                                }

                            }
                        )

                        // A null answer becomes an empty list, so collectors always get a list to
                        // show.
                        roomsList = result ?: emptyList()

                        roomsFlow.emit(roomsList)

                        // IDLE marks no rooms found; DONE marks a list with at least one room.
                        if (result.isNullOrEmpty()) {
                            loadingState.postValue(LoadingState.IDLE)
                        } else {
                            loadingState.postValue(LoadingState.DONE)
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            // Any throw while starting a search resets the state to IDLE, so the LOADING guard
            // cannot block later calls.
            loadingState.postValue(LoadingState.IDLE)
        }
    }

    /**
     * A new location of the user: the buildings near it are looked up again.
     */
    fun setLocation(location: Location) {
        load(true)
    }

    /**
     * The suppression is needed because equals is overridden without hashCode. seats goes to
     * capacity_gte, so the default 0 adds no seat limit.
     */
    @Suppress("EqualsOrHashCode")
    data class Filters(
        var seats: Int = 0,
        val equipment: MutableSet<Equipment> = mutableSetOf()
    ) {
        val equipmentTags: List<String>
            get() = equipment.map { it.params }.flatten()

        // Never equal, so every assignment to a StateFlow is emitted.
        override fun equals(other: Any?): Boolean = false
    }

    /**
     * params are the facility tags sent to the server; string is the label, read from resources
     * when the enum is first used.
     */
    enum class Equipment(val params: List<String>, val string: String) {
        PROJECTOR(listOf("FACILITY_PROJECTOR"), string(R.string.filter_projector)),
        MICROPHONE(listOf("FACILITY_SPEAKER_SOUND_SYSTEM"), string(R.string.filter_mic)),
        MONITOR(listOf("FACILITY_TV_MONITOR"), string(R.string.filter_tv)),
        ADDITIONAL_SCREEN(
            listOf("FACILITY_ADDITIONAL_SCREEN"),
            string(R.string.filter_add_screens)
        ),
        FLIP_CHART(listOf("FACILITY_FLIP_CHART"), string(R.string.filter_flipchart)),
        INTERACTIVE_SCREEN(
            listOf("FACILITY_INTERACTIVE_SCREEN"),
            string(R.string.filter_panel)
        ),
        /**
         * Choosing this sends both board tags in facilities.
         */
        ANY_BOARD(
            listOf("FACILITY_WHITEBOARD", "FACILITY_BLACKBOARD"),
            string(R.string.filter_board)
        )
    }
}
