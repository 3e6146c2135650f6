/*
 * Loads the user's bookings from EventsRepository and publishes them in data as one flat list of
 * display entries. loadingState moves through LOADING, IDLE and ERROR. Construction starts a load
 * and then listens for application events: a cancelled booking is removed in place, and an edit
 * triggers a full reload. Fetching runs on the IO dispatcher, and LiveData writes run on Main.
 */
package com.ixbefen.pf.ui.smartevent.bookings.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.common.domain.customLaunch
import com.ixbefen.common.domain.repositories.ApplicationEventsRepository
import com.ixbefen.common.entries.DividerEntry
import com.ixbefen.common.entries.Entry
import com.ixbefen.core.common.string
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
import com.ixbefen.domain.common.RoomBookingCancelled
import com.ixbefen.domain.common.RoomBookingEdited
import com.ixbefen.domain.entities.EventBookingEntity
import com.ixbefen.domain.entities.Status
import com.ixbefen.domain.repositories.EventsRepository
import com.ixbefen.pf.R
import com.ixbefen.pf.common.holders.CultureCenterBookingEntry
import com.ixbefen.pf.common.holders.HeaderBigEntry
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.consumeEach
import timber.log.Timber

class MyEventRoomBookingsViewModel @Inject constructor(
    val eventsRepository: EventsRepository,
    private val applicationEventsRepository: ApplicationEventsRepository,
) : BaseViewModel() {

    override val loadingState = MutableLiveData<LoadingState>()

    val data by lazy {
        MutableLiveData<Result>()
    }

    /**
     * Failures in load are logged, then ERROR is set through a Main launch, because this handler
     * may run on an IO thread.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, e ->
        Timber.e(e)
        viewModelScope.launch(Dispatchers.Main) {
            loadingState.value = LoadingState.ERROR
        }
    }

    /**
     * The first load starts before the subscription begins. consumeEach keeps reading until the
     * channel closes or viewModelScope is cancelled.
     */
    init {
        load()
        viewModelScope.launch {
            applicationEventsRepository.subscribe().consumeEach { event ->
                withContext(Dispatchers.Main) {
                    when (event) {
                        is RoomBookingCancelled -> bookingDeleted(event.id)
                        is RoomBookingEdited -> load()
                    }
                }
            }
        }
    }

    /**
     * Removes the first booking entry with this id only when the list is an ArrayList. It then
     * re-sets the same Result so observers are notified. Before any load it does nothing.
     */
    fun bookingDeleted(id: String) {
        val result = data.value ?: return
        result.rooms.forEachIndexed { index, entry ->
            if (entry is CultureCenterBookingEntry && entry.booking.id == id) {
                (result.rooms as? ArrayList)?.removeAt(index)
                data.value = result
                return
            }
        }
    }

    private fun bookingEdited(booking: EventBookingEntity) {
        val result = data.value ?: return
        result.rooms.forEachIndexed { _, entry ->
            if (entry is CultureCenterBookingEntry && entry.booking.id == booking.id) {
                entry.booking = booking
                data.value = result
                return
            }
        }
    }

    fun load() {
        loadingState.value = LoadingState.LOADING
        customLaunch(viewModelScope, Dispatchers.IO + exceptionHandler) {
            val myRequests = eventsRepository.getMyRequests()

            val processRequests = ArrayList<Entry<*>>()
            val processEvents = ArrayList<Entry<*>>()

            // A null from getMyRequests is treated as an empty list, which gives an empty Result.
            myRequests?.forEach {
                // Bookings with either reservation status go under the my_bookings_moderation
                // header, and every other status goes under my_bookings.
                if (it.status == Status.RESERVATION_STATUS_ROOM || it.status == Status.RESERVATION_STATUS_EVENT) {
                    processEvents.add(CultureCenterBookingEntry(it))
                } else {
                    processRequests.add(CultureCenterBookingEntry(it))
                }
            }

            // Each non-empty section is framed as header, divider, bookings, divider. For example,
            // two reservation bookings and one other give 5 + 4 = 9 entries.
            if (processEvents.isNotEmpty()) {
                processEvents.add(0, DividerEntry(thick = true, fromColor = true))
                processEvents.add(0, HeaderBigEntry(string(R.string.my_bookings_moderation)))
                processEvents.add(DividerEntry(thick = true, fromColor = true))
            }

            if (processRequests.isNotEmpty()) {
                processRequests.add(0, DividerEntry(thick = true, fromColor = true))
                processRequests.add(0, HeaderBigEntry(string(R.string.my_bookings)))
                processRequests.add(DividerEntry(thick = true, fromColor = true))
            }
            // The list is set before IDLE, so observers see the new rows when loading ends.
            withContext(Dispatchers.Main) {
                data.value = Result(processEvents + processRequests)
                loadingState.value = LoadingState.IDLE
            }
        }

    }

    data class Result(
        val rooms: List<Entry<*>>,
    )
}
