/*
 * Holds the form for creating or editing a room booking and sends it. When the screen's Params
 * arrive, `state` is filled in one of two ways: with a date and default start and end times for a
 * new booking, or with every field copied from an existing booking. With a booking present,
 * updateRoom then fetches the room for `state.date` on the IO dispatcher and publishes the result
 * on the main thread. sendRequest submits a snapshot of `state` and reports the outcome through
 * loadingState and, on success, through an app-wide created or edited event. Thrown errors go to
 * exceptionHandler, and the signed-in user is loaded separately into `user`.
 */
package com.ixbefen.pf.ui.smartevent.bookings.booking

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.common.domain.customLaunch
import com.ixbefen.common.domain.entities.UserEntity
import com.ixbefen.common.domain.repositories.ApplicationEventsRepository
import com.ixbefen.common.utils.isToday
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
import com.ixbefen.core.viewmodels.ViewModelParams
import com.ixbefen.domain.common.RoomBookingCreated
import com.ixbefen.domain.common.RoomBookingEdited
import com.ixbefen.domain.entities.EventBookingEntity
import com.ixbefen.domain.entities.EventRoomEntity
import com.ixbefen.domain.repositories.EventsRepository
import com.ixbefen.domain.repositories.ProfileRepository
import com.ixbefen.domain.repositories.RoomRequestParams
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

/**
 * Start times for today are rounded up to a multiple of this many minutes.
 */
const val MINUTE_STEP = 10

class EventRoomBookingViewModel @Inject constructor(
    private val eventsRepository: EventsRepository,
    val applicationEventsRepository: ApplicationEventsRepository,
    private val profileRepository: ProfileRepository
) : BaseViewModel() {
    override val loadingState = MutableLiveData<LoadingState>()

    /**
     * Stays null until getUser has emitted the profile repository's user.
     */
    val user = MutableStateFlow<UserEntity?>(null)
    /**
     * Mutable form state shared with the screen. sendRequest works on a copy of it.
     */
    val state = RoomRequestParams()

    /**
     * Formats `state.date` for getRoomById's bookingDate. Locale.US keeps the digits ASCII
     * whatever the device locale is.
     */
    private val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /**
     * Logs the error, then switches to Main to post ERROR with the exception in obj, followed at
     * once by IDLE, so observers get the error a single time and the screen returns to idle.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
        viewModelScope.launch(Dispatchers.Main) {
            loadingState.value = LoadingState.ERROR.also {
                it.obj = exception
            }
            loadingState.value = LoadingState.IDLE
        }
    }

    /**
     * A null booking means create mode, as isEditingMode reports.
     */
    var booking: EventBookingEntity? = null
    /**
     * After updateRoom, this is replaced by the room the repository returned.
     */
    var room: EventRoomEntity? = null

    init {
        // Params that carry a booking hand the IDLE step to updateRoom, which sets LOADING first.
        // Other params, including a null booking, go to IDLE straight away.
        doOnParamsReady {
            if (it is Params) {
                this.room = it.room
                booking = it.currentBooking
                updateState(it.currentDate)
                if (booking != null) {
                    updateRoom()
                    return@doOnParamsReady
                }
            }
            loadingState.value = LoadingState.IDLE
        }
        // getUser starts its own IO coroutine, so this launch only triggers it.
        viewModelScope.launch {
            getUser()
        }
    }

    private suspend fun getUser() = viewModelScope.launch(Dispatchers.IO) {
        user.emit(profileRepository.getUser())
    }

    /**
     * Takes the create path when there is no booking or when skip is true. That path sets the date
     * and picks start and end times. Otherwise every form field, including reservationId, is
     * copied from the booking.
     */
    private fun updateState(
        currentDate: Date,
        skip: Boolean = false
    ) {
        val booking = booking
        if (booking == null || skip) {
            state.date = currentDate
            if (currentDate.isToday()) {
                val calendarNow = Calendar.getInstance()
                calendarNow.set(Calendar.SECOND, 0)
                calendarNow.time = currentDate
                val hours = calendarNow.get(Calendar.HOUR_OF_DAY)
                val minutes = calendarNow.get(Calendar.MINUTE)
                // From 23:00 onward no rounding is done, and the 10:00–11:00 defaults apply
                // instead. For example, at 22:55 rounding gives a start of 23:00 and an end of
                // 00:00.
                if (hours >= 23) {
                    setDefaultStartEnd()
                } else {
                    // Round up to the next 10 minutes
                    calendarNow[Calendar.MINUTE] = minutes - (minutes % MINUTE_STEP) + MINUTE_STEP
                    state.start = calendarNow.time
                    calendarNow.add(Calendar.MINUTE, 60)
                    state.end = calendarNow.time
                }
            } else {
                setDefaultStartEnd()
            }
        } else {
            state.roomId = booking.roomId
            state.name = booking.name
            state.phoneNumber = booking.phone
            state.membersCount = booking.participants
            state.quantityExternal = booking.quantityExternal
            state.comment = booking.comment
            // If the booking has no start or end, the current time is used.
            state.date = booking.start ?: Date()
            state.start = booking.start ?: Date()
            state.end = booking.end ?: Date()
            state.reservationId = booking.id
        }
    }

    /**
     * Only the time of day is set, on the date Calendar.getInstance() supplies, giving a 60-minute
     * slot from 10:00 to 11:00.
     */
    private fun setDefaultStartEnd() {
        Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 10)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }.let {
            state.start = it.time
            it.add(Calendar.MINUTE, 60)
            state.end = it.time
        }
    }

    fun updateRoom() {
        // Without a room nothing happens, and loadingState is left unchanged.
        val room = room ?: return
        loadingState.value = LoadingState.LOADING
        customLaunch(
            scope = viewModelScope,
            context = Dispatchers.IO + exceptionHandler
        ) {
            val fetchedRoom = eventsRepository.getRoomById(
                id = room.id,
                bookingDate = sdf.format(state.date),
                reservationId = booking?.id
            )
            // When creating, start and end are reset to the defaults for state.date; in edit
            // mode they are kept. The booking's other fields already copied into state stay as
            // they were.
            if (booking == null) updateState(state.date, true)
            // loadingState.value is assigned on Main because LiveData.setValue requires the main
            // thread.
            withContext(Dispatchers.Main) {
                this@EventRoomBookingViewModel.room = fetchedRoom
                loadingState.value = LoadingState.IDLE
            }
        }
    }

    fun sendRequest() {
        loadingState.value = LoadingState.LOADING
        // The copy fixes what is sent and what is used to build the event, even if the form
        // changes while the request is running.
        val state = state.copy()
        // Only the edit path of updateState sets reservationId, so this flag follows whether a
        // booking was loaded into state.
        val isEditing = state.reservationId != null
        customLaunch(
            scope = viewModelScope,
            context = Dispatchers.IO + exceptionHandler
        ) {
            // A false result sets ERROR without an attached exception. A thrown error goes to
            // exceptionHandler, and neither case sends an event.
            val isSuccess = eventsRepository.sendRequest(state)
            withContext(Dispatchers.Main) {
                if (isSuccess) {
                    if (isEditing) {
                        // If there is no booking, the edit is announced as a RoomBookingCreated
                        // event.
                        val params = booking?.let {
                            val startCalendar = Calendar.getInstance()
                            startCalendar.time = state.start
                            val endCalendar = Calendar.getInstance()
                            endCalendar.time = state.end
                            val calendarDate = Calendar.getInstance()
                            calendarDate.time = state.date

                            // Moves the start and end times-of-day onto the chosen date, since the
                            // date and times are edited separately. 09:00 on the old day with date
                            // 2nd becomes 09:00 on the 2nd.
                            startCalendar[Calendar.DAY_OF_MONTH] = calendarDate[Calendar.DAY_OF_MONTH]
                            startCalendar[Calendar.MONTH] = calendarDate[Calendar.MONTH]
                            startCalendar[Calendar.YEAR] = calendarDate[Calendar.YEAR]
                            endCalendar[Calendar.DAY_OF_MONTH] = calendarDate[Calendar.DAY_OF_MONTH]
                            endCalendar[Calendar.MONTH] = calendarDate[Calendar.MONTH]
                            endCalendar[Calendar.YEAR] = calendarDate[Calendar.YEAR]

                            // The edited event carries the original booking with only these five
                            // fields replaced. Phone, external quantity and room keep the
                            // booking's values.
                            it.copy(
                                start = startCalendar.time,
                                end = endCalendar.time,
                                participants = state.membersCount,
                                name = state.name,
                                comment = state.comment
                            )
                        }
                        if (params != null) {
                            applicationEventsRepository.send(RoomBookingEdited(params))
                        } else {
                            applicationEventsRepository.send(RoomBookingCreated())
                        }
                    } else {
                        applicationEventsRepository.send(RoomBookingCreated())
                    }
                    loadingState.value = LoadingState.DONE
                } else {
                    loadingState.value = LoadingState.ERROR
                }
            }
        }
    }

    /**
     * This checks booking, not state.reservationId.
     */
    fun isEditingMode() = booking != null

    /**
     * currentDate is used only for a new booking's defaults. A null room makes updateRoom return
     * without doing anything.
     */
    data class Params(
        val currentBooking: EventBookingEntity?,
        val currentDate: Date,
        val room: EventRoomEntity?
    ) : ViewModelParams()
}
