/*
 * Loads rooms matching a date, time range and minimum seat count and publishes them as list
 * entries through LiveData. Each load marks the state LOADING, queries the repository on the IO
 * dispatcher and switches to Main to post the result and mark it IDLE. A per-load generation
 * number keeps only the newest request's result. Failures are logged and turn the state into
 * ERROR.
 */
package com.ixbefen.pf.ui.smartevent.culturecenter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.common.domain.customLaunch
import com.ixbefen.common.entries.Entry
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
import com.ixbefen.domain.repositories.EventsRepository
import com.ixbefen.domain.repositories.RoomsParams
import com.ixbefen.pf.common.holders.CultureCenterRoomBigEntry
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class CultureCenterRoomsViewModel @Inject constructor(
    val eventsRepository: EventsRepository
) : BaseViewModel() {

    override val loadingState: MutableLiveData<LoadingState> = MutableLiveData()
    val data: MutableLiveData<Result> by lazy { MutableLiveData<Result>() }
    val filter: MutableLiveData<Filter> = MutableLiveData(Filter())

    /**
     * SimpleDateFormat is not thread-safe, so every use below locks the formatter it calls.
     */
    private val DATE_FORMATTER = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    private val TIME_FORMATTER = SimpleDateFormat("HH:mm", Locale.US)
    /**
     * Bumped by each load; a finishing load publishes only if its number still matches, so an
     * older, slower request cannot overwrite rooms for a newer filter.
     */
    private var loadGeneration = 0

    private val exceptionHandler = CoroutineExceptionHandler { _, ex ->
        Timber.e(ex)
        // The handler may run on an IO thread, so the LiveData value is set from a Main launch.
        viewModelScope.launch(Dispatchers.Main) { loadingState.value = LoadingState.ERROR }
    }

    init {
        load()
    }

    fun load() {
        loadingState.value = LoadingState.LOADING
        val generation = ++loadGeneration
        viewModelScope.customLaunch(Dispatchers.IO + exceptionHandler) {
            val filter = filter.value ?: return@customLaunch
            val day = synchronized(DATE_FORMATTER) { DATE_FORMATTER.format(filter.date) }
            // A 09:00 start time gives "<day>T09:00:00"; with no start time only the day is sent,
            // and with no end time end stays null. A null answer becomes an empty list.
            val rooms = eventsRepository.getRooms(
                RoomsParams(
                    start = filter.timeStart?.let { "${day}T${synchronized(TIME_FORMATTER) { TIME_FORMATTER.format(it) }}:00" } ?: day,
                    end = filter.timeEnd?.let { "${day}T${synchronized(TIME_FORMATTER) { TIME_FORMATTER.format(it) }}:00" },
                    capacity = filter.minSeatsCount
                )
            ) ?: listOf()
            val entries = mutableListOf<Entry<*>>()
            rooms.forEach { entries.add(CultureCenterRoomBigEntry(it, filter.date)) }
            withContext(Dispatchers.Main) {
                if (generation != loadGeneration) return@withContext
                data.value = Result(entries)
                loadingState.value = LoadingState.IDLE
            }
        }
    }

    fun setFilter(newFilter: Filter) {
        filter.value = newFilter
        load()
    }

    data class Result(
        val rooms: List<Entry<*>>
    )

    /**
     * Defaults to today, 9:00 to 10:00, with no seat minimum; seconds are left as-is, but the
     * HH:mm formatter drops them.
     */
    data class Filter(
        var date: Date = Date(),
        var timeStart: Date? = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 9)
            set(Calendar.MINUTE, 0)
        }.time,
        var timeEnd: Date? = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 10)
            set(Calendar.MINUTE, 0)
        }.time,
        var minSeatsCount: Int = 0
    )
}
