/*
 * Cancels a room booking with a reason and reports progress through a LiveData loading state.
 * cancelBooking sets LOADING, runs the repository call on IO, then switches to Main to publish
 * DONE with a message or ERROR. On success it also broadcasts a RoomBookingCancelled event
 * carrying the booking id. Exceptions thrown in the coroutine reach a handler that logs them and
 * posts ERROR.
 */
package com.ixbefen.pf.ui.smartevent.bookings.preview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.common.domain.customLaunch
import com.ixbefen.common.domain.repositories.ApplicationEventsRepository
import com.ixbefen.core.common.string
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
import com.ixbefen.domain.common.RoomBookingCancelled
import com.ixbefen.domain.repositories.EventsRepository
import com.ixbefen.pf.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject

class EventRoomBookingPreviewViewModel @Inject constructor(
    private val eventsRepository: EventsRepository,
    val applicationEventsRepository: ApplicationEventsRepository
) : BaseViewModel() {

    private val loadingStateData = MutableLiveData<LoadingState>()
    override val loadingState: MutableLiveData<LoadingState>
        get() = loadingStateData

    /**
     * The handler may run on an IO thread, so it relaunches on Main before setting the LiveData
     * value.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        viewModelScope.launch(Dispatchers.Main) { loadingState.value = LoadingState.ERROR }
    }

    fun cancelBooking(id: String, reason: String) {
        // This is set synchronously, so cancelBooking must be called on the main thread.
        loadingState.value = LoadingState.LOADING
        viewModelScope.customLaunch(Dispatchers.IO + exceptionHandler) {
            val response = eventsRepository.cancelBooking(id, reason)
            withContext(Dispatchers.Main) {
                // A false result from the repository is reported as ERROR, the same as a thrown
                // exception.
                if (response) {
                    applicationEventsRepository.send(RoomBookingCancelled(id))
                    // Observers read obj on DONE to get the user-facing confirmation text.
                    loadingState.value = LoadingState.DONE.apply {
                        obj = string(R.string.event_booking_deleted)
                    }
                } else {
                    loadingState.value = LoadingState.ERROR
                }
            }
        }
    }
}
