/*
 * Gathers the data for an explore screen into one Result published through LiveData: free rooms,
 * vacancies, projects, tasks, claims, services, event rooms and the user's room reservations.
 * load() starts all fetches together on IO, waits for each one, then publishes the result and
 * LOADED on Main. loadingState shows LOADING before a load and ERROR when the exception handler
 * catches a failure. Construction runs a first load and subscribes to app events, login changes
 * and the stored rooms building. bookingDeleted and bookingEdited patch the reservations list in
 * place without fetching again.
 */
package com.ixbefen.pf.ui.explore

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.common.domain.customLaunch
import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.common.domain.entities.OnResultError
import com.ixbefen.common.domain.repositories.ApplicationEventsRepository
import com.ixbefen.common.domain.usecases.CredentialsUseCase
import com.ixbefen.common.utils.safeAsync
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
import com.ixbefen.domain.common.DS_LAST_ROOMS_BUILDING
import com.ixbefen.domain.entities.EventBookingEntity
import com.ixbefen.domain.entities.EventRoomEntity
import com.ixbefen.domain.entities.RoomsBuildingEntity
import com.ixbefen.domain.entities.TaskClaimEntity
import com.ixbefen.domain.entities.TaskServiceEntity
import com.ixbefen.domain.repositories.CareerRepository
import com.ixbefen.domain.repositories.DataStoreRepository
import com.ixbefen.domain.repositories.EventsRepository
import com.ixbefen.domain.repositories.FreeRoomsRepository
import com.ixbefen.domain.repositories.ProfileRepository
import com.ixbefen.domain.repositories.ProjectsRepository
import com.ixbefen.toggles.usecases.TogglesUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class ExploreViewModel @Inject constructor(
    val dataStore: DataStoreRepository,
    val projectsRepository: ProjectsRepository,
    val careerRepository: CareerRepository,
    val profileRepository: ProfileRepository,
    val credentialsUseCase: CredentialsUseCase,
    val togglesUseCase: TogglesUseCase,
    val eventsRepository: EventsRepository,
    val applicationEventsRepository: ApplicationEventsRepository,
    val freeRoomsRepository: FreeRoomsRepository,
) : BaseViewModel() {

    var onFreeRoomsError: OnResultError? = null

    override val loadingState = MutableLiveData<LoadingState>()

    /**
     * Uses postValue because the failing coroutine may be on an IO thread, where setting value
     * directly is not allowed.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, _ ->
        loadingState.postValue(LoadingState.ERROR)
    }

    /**
     * Every field defaults to null, so Result() is the empty state that is published on logout.
     */
    data class Result(
        val lastRoomId: String? = null,
        val freeRooms: List<RoomsBuildingEntity>? = null,
        val vacancies: ArrayList<BaseEntity>? = null,
        val projects: ArrayList<BaseEntity>? = null,
        val tasks: List<TaskClaimEntity>? = null,
        val claims: List<TaskClaimEntity>? = null,
        val services: List<TaskServiceEntity>? = null,
        val eventRooms: List<EventRoomEntity>? = null,
        val roomReservations: List<EventBookingEntity>? = null,
    )

    val data: MutableLiveData<Result> by lazy {
        MutableLiveData<Result>()
    }

    init {
        load()
        // React to application-wide events on the main thread
        viewModelScope.launch {
            applicationEventsRepository.subscribe().consumeEach {
                withContext(Dispatchers.Main) {
                    load()
                }
            }
        }
        // Follow the last selected rooms building
        viewModelScope.launch {
            // Only non-null building ids get through, and collectLatest drops work for an id once
            // a newer one arrives.
            dataStore.getFlow(DS_LAST_ROOMS_BUILDING, null)
                .filterNotNull()
                .collectLatest { lastRoomId ->
                    data.value?.let { data.value = it.copy(lastRoomId = lastRoomId) }
                }
        }
        // Clear the data on logout, reload it on login
        viewModelScope.customLaunch(Dispatchers.IO + exceptionHandler) {
            credentialsUseCase.subscribeToLoginChanges().consumeEach { loginState ->
                if (!loginState.isLogin)
                    // Runs on IO, so postValue is used; the empty Result clears the screen without
                    // a fetch.
                    data.postValue(Result())
                else
                    withContext(Dispatchers.Main) {
                        load()
                    }
            }
        }
    }

    /**
     * Run on Main by ExploreExceptionHandler after a failure: the screen shows its error state.
     */
    internal suspend fun exceptionHandlerBlock() = setLoadingStateError(viewModelScope)

    /**
     * Removes the first reservation whose id matches, then sets the same Result object again so
     * observers are notified. For example, with reservations [a, b, c] and id b, index 1 is
     * removed, leaving [a, c]. Nothing happens if there is no data yet or no id matches.
     */
    internal fun bookingDeleted(id: String) {
        val exploreResults = data.value ?: return
        for ((index, reservation) in exploreResults.roomReservations.orEmpty().withIndex()) {
            if (reservation.id == id) {
                (exploreResults.roomReservations as? ArrayList<EventBookingEntity>)?.removeAt(index)
                data.value = exploreResults
                return
            }
        }
    }

    /**
     * Replaces the matching reservation at the same index, so the list keeps its order. For
     * example, [a, b, c] with an edited b becomes [a, b', c]. Only the first match is replaced.
     */
    internal fun bookingEdited(booking: EventBookingEntity) {
        val exploreResults = data.value ?: return
        for ((index, reservation) in exploreResults.roomReservations.orEmpty().withIndex()) {
            if (reservation.id == booking.id) {
                (exploreResults.roomReservations as? ArrayList<EventBookingEntity>)?.removeAt(index)
                (exploreResults.roomReservations as? ArrayList<EventBookingEntity>)?.add(index, booking)
                data.value = exploreResults
                return
            }
        }
    }

    fun load() {
        // Set synchronously, so load() must be called on the main thread; the callers in init
        // switch to Main first.
        loadingState.value = LoadingState.LOADING
        viewModelScope.customLaunch(Dispatchers.IO + exceptionHandler) {
            // first() reads the building id stored now, which may be null.
            val lastRoomDeferred = safeAsync { dataStore.getFlow(DS_LAST_ROOMS_BUILDING, null).first() }
            val freeRoomsDeferred = safeAsync { loadFreeRooms(this) }
            val vacanciesDeferred = safeAsync { loadVacancies() }
            val projectsDeferred = safeAsync { loadProjects() }
            val tasksDeferred = safeAsync { loadTasks() }
            val claimsDeferred = safeAsync { loadClaims(this) }
            val servicesDeferred = safeAsync { loadServices() }
            val eventRoomsDeferred = safeAsync { loadEventRooms(this) }
            val myReservationsDeferred = safeAsync { loadMyReservations(this) }
            // All fetches are already running, so awaiting them in order takes about as long as
            // the slowest one.
            val result = Result(
                lastRoomId = lastRoomDeferred.await(),
                freeRooms = freeRoomsDeferred.await(),
                vacancies = vacanciesDeferred.await(),
                projects = projectsDeferred.await(),
                tasks = tasksDeferred.await(),
                claims = claimsDeferred.await(),
                services = servicesDeferred.await(),
                eventRooms = eventRoomsDeferred.await(),
                roomReservations = myReservationsDeferred.await(),
            )
            withContext(Dispatchers.Main) {
                // data is set before LOADED, so an observer that reacts to LOADED can already read
                // the new result.
                data.value = result
                loadingState.value = LoadingState.LOADED
            }
        }
    }
}
