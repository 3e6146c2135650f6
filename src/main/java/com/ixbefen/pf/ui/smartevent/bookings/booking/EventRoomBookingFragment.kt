/*
 * Shows one room's booking form as a list of entries and submits it through
 * EventRoomBookingViewModel. Arguments written by Builder become the view model's Params in
 * provideViewModel. provideView then wires up the list, pull-to-refresh and a loading-state
 * observer. When the view model reports IDLE, bindData clears the list and rebuilds every entry
 * from the room and the shared RoomRequestParams state, which the input callbacks write into. The
 * slider and the date-range picker each replace the other's entry after a change, slider
 * availability swaps the submit button, and DONE closes the screen.
 */
package com.ixbefen.pf.ui.smartevent.bookings.booking

import android.animation.ValueAnimator
import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixbefen.common.BaseRecyclerAdapter
import com.ixbefen.common.domain.toIntSafe
import com.ixbefen.common.entries.ButtonEntry
import com.ixbefen.common.entries.DividerEntry
import com.ixbefen.common.entries.Entry
import com.ixbefen.common.entries.FlexboxItemEntry
import com.ixbefen.common.entries.HeaderWithButtonEntry
import com.ixbefen.common.entries.SmallIconItemEntry
import com.ixbefen.common.entries.TextEntry
import com.ixbefen.common.utils.isToday
import com.ixbefen.common.utils.openChromeTabs
import com.ixbefen.common.utils.showSnackbar
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.fadeIn
import com.ixbefen.core.common.hideKeyboard
import com.ixbefen.core.common.fadeOut
import com.ixbefen.core.common.setGone
import com.ixbefen.core.common.string
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.domain.entities.EventBookingEntity
import com.ixbefen.domain.entities.EventRoomEntity
import com.ixbefen.domain.repositories.RoomRequestParams
import com.ixbefen.pf.R
import com.ixbefen.pf.common.appInjector
import com.ixbefen.pf.common.holders.BigPhotoHeaderEntry
import com.ixbefen.pf.common.holders.CultureCenterTimetableSliderEntry
import com.ixbefen.pf.common.holders.DateTimeRangePickerEntry
import com.ixbefen.pf.common.holders.TextInputEntry
import com.ixbefen.search.utils.titleAndIcon
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

class EventRoomBookingFragment : BaseFragment<EventRoomBookingViewModel>() {

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    override fun provideViewModel(): EventRoomBookingViewModel {
        // Injection has to come first: viewModelFactory is lateinit, so reading it before inject
        // would throw.
        appInjector.inject(this)
        // A missing argument, or one that is not a Date, gives null here, and Params then falls
        // back to the current moment.
        val currentDate = arguments?.getSerializable(ARG_CURRENT_DATE) as? Date
        // The factory calls this lambda to build Params. The room and the booking stay null when
        // their arguments were not put.
        viewModelFactory.setParamsInjector {
            EventRoomBookingViewModel.Params(
                currentBooking = arguments?.getParcelable(ARG_BOOKING),
                currentDate = currentDate ?: Date(),
                room = arguments?.getParcelable(ARG_ROOM)
            )
        }
        return ViewModelProviders.of(this, viewModelFactory)
            .get(EventRoomBookingViewModel::class.java)
    }

    private var phoneInputView: TextInputEntry? = null

    override fun provideView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layout = inflater.inflate(R.layout.project_details_fragment, null, false)
        recyclerView = layout.findViewById(R.id.recycler_view)

        setAppBarLayout(layout.findViewById(R.id.appbar))
        setToolbar(layout.findViewById(R.id.toolbar))
        progressBar = layout.findViewById(R.id.progress_bar)
        swipeRefreshLayout = layout.findViewById(R.id.swipe_refresh_layout)

        // A pull reloads the room, and the outcome arrives through the loadingState observer
        // below, not here.
        swipeRefreshLayout.setOnRefreshListener {
            viewModel.updateRoom()
        }
        // The shared layout may or may not contain a FAB, so the lookup is nullable and the button
        // is hidden if present.
        layout.findViewById<View?>(R.id.fab)?.setGone()
        toolbar?.title = string(R.string.room_booking)
        val lm = LinearLayoutManager(context)
        recyclerView?.overScrollMode = View.OVER_SCROLL_NEVER
        recyclerView?.layoutManager = lm
        recyclerView?.adapter = adapter

        setToolbarBackIcon(toolbar)
        enableAppBarShadowHandling(recyclerView, appBarLayout)

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Every user emission removes the old loadingState observers before adding a new one,
            // so repeated emissions leave a single observer. collectLatest drops work for a
            // superseded value.
            viewModel.user.collectLatest {
                viewModel.apply {
                    loadingState.removeObservers(viewLifecycleOwner)
                    loadingState.observe(viewLifecycleOwner, { state ->
                        when (state) {
                            LoadingState.LOADING -> {
                                progressBar?.fadeIn()
                                recyclerView?.fadeOut()
                                swipeRefreshLayout.isRefreshing = true
                            }
                            LoadingState.ERROR -> {
                                swipeRefreshLayout.isRefreshing = false
                                // The throwable's own message is shown only when it has visible
                                // text; otherwise a generic error string is used.
                                val message = (state.obj as? Throwable)?.message
                                if (message?.isNotBlank() == true) {
                                    showSnackbar(layout, message, lines = 5)
                                } else
                                    showSnackbar(layout, R.string.error_occurred)
                                progressBar?.fadeOut()
                                recyclerView?.fadeIn()
                            }
                            LoadingState.DONE -> {
                                swipeRefreshLayout.isEnabled = true
                                showSnackbar(
                                    layout,
                                    if (isEditingMode()) R.string.application_edited
                                    else R.string.application_sent
                                )
                                // RESULT_OK is set only when an existing booking was edited. A new
                                // request just closes the screen.
                                if (isEditingMode())
                                    setResult(RESULT_OK)
                                finish()
                            }
                            LoadingState.IDLE -> {
                                swipeRefreshLayout.isRefreshing = false
                                progressBar?.fadeOut()
                                recyclerView?.fadeIn()
                                // IDLE is the only state that rebuilds the form, so each finished
                                // room load redraws every entry from the current state.
                                bindData()
                            }
                            else -> {
                                // Any other state turns pull-to-refresh off. In the shown code
                                // only DONE turns it back on.
                                swipeRefreshLayout.isEnabled = false
                                swipeRefreshLayout.isRefreshing = false
                                progressBar?.fadeOut()
                                recyclerView?.fadeIn()
                            }
                        }
                    })
                }
            }
        }
        return layout
    }

    private var titleAnimator: ValueAnimator? = null
    /**
     * Records which button variant is in the list. The listener compares against it, so the button
     * entry is replaced only when availability actually flips.
     */
    private var isAvailable = true
    private val availabilityListener: (Boolean) -> Unit = { available ->
        if (isAvailable != available) {
            adapter.updateItem({ it is ButtonEntry }, getButton(available))
            isAvailable = available
        }
    }

    /**
     * When the slider is dragged, the callback stores the new times in the shared state. It then
     * rebuilds only the date-range picker, because the slider already shows the range it produced.
     */
    private fun getSliderPicker(auditorium: EventRoomEntity?, state: RoomRequestParams): Entry<*> =
        CultureCenterTimetableSliderEntry(
            auditorium,
            state.start,
            state.end,
            isToday(state.date),
            availabilityListener
        ) { start, end ->
            // save state
            state.start = start
            state.end = end
            adapter.updateItem(predicate = { it is DateTimeRangePickerEntry },
                newItem = getDatePicker(auditorium, state)
            )
        }

    private fun getDatePicker(
        auditorium: EventRoomEntity?,
        state: RoomRequestParams
    ): Entry<*> {
        // The shortest allowed booking, in minutes. It falls back to 30 when the room gives no
        // value, and it is used both by the picker and by the end-time correction below.
        val minimumTiming = auditorium?.minimumTiming ?: 30
        return DateTimeRangePickerEntry(
            DateTimeRangePickerEntry.Data(
                date = state.date,
                start = state.start,
                end = state.end
            ),
            minimumTiming,
        ) { date, start, end ->
            val currentDate = Calendar.getInstance()
                .apply {
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }.time
            // A start or end equal to the stored one counts as unchanged. This lets a past time
            // that is already in the state pass the check while the user edits something else.
            val isSameStartTime = start.time == state.start.time
            val isSameEndTime = end.time == state.end.time
            val currentTime = Calendar.getInstance().time
            val isNewDate = state.date.time != date.time
            // Accepts a date from midnight today onward. On today's date, each of start and end
            // must be now or later unless it is unchanged. Example: at 14:00 today, picking
            // 13:00–15:00 with a new start is rejected, while any range on tomorrow's date passes.
            if (date >= currentDate && (start >= currentTime || !isToday(date) || isSameStartTime) &&
                (end >= currentTime || !isToday(date) || isSameEndTime)
            ) {
                // The date is stored, and the room reloaded on a new day, only once the range
                // check accepts it.
                state.date = date
                if (isNewDate)
                    viewModel.updateRoom()
                // The end is pushed forward when the range is shorter than the minimum. Example:
                // start 10:00, end 10:15, minimum 30 gives 15 < 30, so the end becomes 10:30.
                // Whole minutes are compared, since toMinutes truncates.
                val modifiedEnd =
                    if (TimeUnit.MILLISECONDS.toMinutes(end.time - start.time) < minimumTiming) {
                        Date(start.time + TimeUnit.MINUTES.toMillis(minimumTiming.toLong()))
                    } else
                        end
                state.start = start
                state.end = modifiedEnd
                // Both entries are rebuilt so the slider and the picker show the corrected range.
                adapter.updateItem(
                    predicate = { it is CultureCenterTimetableSliderEntry },
                    newItem = getSliderPicker(auditorium, state)
                )
                adapter.updateItem(predicate = { it is DateTimeRangePickerEntry },
                    newItem = getDatePicker(auditorium, state)
                )
            } else {
                // A rejected pick is not written to state, and the picker entry is not rebuilt.
                showSnackbar(view, R.string.error_past_date)
            }
        }
    }

    /**
     * An unavailable time overrides the edit and send labels, and it also disables the button. A
     * tap sends the request only if validation passes, and it hides the keyboard either way.
     */
    private fun getButton(isAvailable: Boolean): Entry<*> {
        return ButtonEntry(
            string(
                when {
                    !isAvailable -> R.string.selected_time_unavailable
                    viewModel.isEditingMode() -> R.string.edit_event_book_request
                    else -> R.string.send_event_book_request
                }
            ),
            action = {
                if (validateInputs()) viewModel.sendRequest()
                view.hideKeyboard()
            }
        ).apply { isEnabled = isAvailable }
    }

    /**
     * Needs viewModel.room to be loaded. Without a room the screen shows an error and closes
     * instead of building a partial form.
     */
    private fun bindData() {
        val auditorium = viewModel.room
        val state = viewModel.state
        if (auditorium == null) {
            showSnackbar(view, R.string.error_occurred)
            finish()
            return
        }
        // A new phone entry is made on every rebuild and kept in a field, because validateInputs
        // reads its text and error state.
        phoneInputView = TextInputEntry(
            hint = string(R.string.event_phone),
            title = string(R.string.event_phone),
            inputType = InputType.TYPE_CLASS_PHONE,
        ) { data, _ ->
            state.phoneNumber = data
        }

        // The request always targets the room being displayed, whatever room id the state held
        // before.
        state.roomId = auditorium.id
        // Clearing first keeps repeated IDLE states from stacking duplicate entries.
        adapter.clear()

        adapter.add(
            BigPhotoHeaderEntry(
                photo = arrayListOf(auditorium.photo).filterNotNull(),
                header = auditorium.typeRaw,
                title = auditorium.code,
                subtitle = auditorium.address
            )
        )
        auditorium.facilities?.let { auditoriumFacilities ->
            val facilities = ArrayList<Pair<String, Int?>>()
            // Facilities with no title-and-icon pair are skipped. One facility can add two items
            // when it is both flagged true and has a non-"0" string value.
            for (facility in auditoriumFacilities) {
                val titleAndIcon = facility.titleAndIcon ?: continue
                if (facility.boolValue == true) {
                    facilities.add(titleAndIcon)
                }
                val strValue = facility.strValue
                if (strValue != null && strValue != "0") {
                    // numeric values are shown as "<count> <title>"
                    if (Regex("[0-9]+").matches(strValue)) {
                        facilities.add(
                            "$strValue ${titleAndIcon.first.lowercase(Locale.getDefault())}" to titleAndIcon.second
                        )
                    } else {
                        facilities.add(titleAndIcon)
                    }
                }
            }
            if (facilities.isNotEmpty()) {
                // Icons are keyed by display title, so entries with the same title share one icon
                // slot; items without an icon get no key.
                val icons = HashMap<String, Int>()
                facilities.forEach { (title, icon) ->
                    if (icon != null) icons[title] = icon
                }
                adapter.add(
                    FlexboxItemEntry(
                        items = facilities.map { it.first },
                        icons = icons,
                    )
                )
            }
        }
        adapter.add(DividerEntry(marginAtTheTopOnEnding = true, applyLineSmall = true))
        adapter.add(
            SmallIconItemEntry(
                title = string(R.string.about_room),
                icon = R.drawable.ic_baseline_info_24,
                showArrow = true
            ) {
                RoomInfoBottomSheet(requireContext(), auditorium).show()
            }
        )
        auditorium.navigationLink?.let { navigationLink ->
            adapter.add(
                SmallIconItemEntry(
                    title = string(R.string.route_to_room),
                    icon = R.drawable.ic_baseline_navigation_24,
                    showArrow = true
                ) {
                    openChromeTabs(requireContext(), navigationLink)
                }
            )
        }
        adapter.add(DividerEntry(marginAtTheTopOnEnding = true))
        adapter.add(HeaderWithButtonEntry(string(R.string.event_booking_params)))
        adapter.add(getSliderPicker(auditorium, state))
        adapter.add(DividerEntry(applyLineSmall = true))

        adapter.add(
            getDatePicker(
                auditorium,
                state
            )
        )
        // The room's minimum and maximum durations are put into the format strings and shown as
        // two lines under the pickers.
        val minimumTimingText =
            String.format(string(R.string.event_booking_minimum_timing), auditorium.minimumTiming)
        val maximumTimingText =
            String.format(string(R.string.event_booking_maximum_timing), auditorium.maximumTiming)
        val timingText = "$minimumTimingText\n$maximumTimingText"
        adapter.add(
            TextEntry(
                timingText,
                false,
            )
        )
        adapter.add(HeaderWithButtonEntry(string(R.string.event_booking_info)))
        adapter.add(
            TextInputEntry(
                hint = string(R.string.event_name),
                title = string(R.string.event_name),
            ) { data, _ ->
                state.name = data
            }.apply { text = state.name }
        )
        // Text that does not parse goes through toIntSafe. A count of zero or less shows as empty,
        // so the hint stays visible.
        adapter.add(
            TextInputEntry(
                hint = string(R.string.event_members_count),
                title = string(R.string.event_members_count),
                inputType = InputType.TYPE_CLASS_NUMBER
            ) { data, _ ->
                state.membersCount = data.toIntSafe()
            }.apply { text = if (state.membersCount > 0) state.membersCount.toString() else null }
        )
        adapter.add(
            TextInputEntry(
                hint = string(R.string.event_non_hse_members_count),
                title = string(R.string.event_non_hse_members_count),
                inputType = InputType.TYPE_CLASS_NUMBER
            ) { data, _ ->
                state.quantityExternal = data.toIntSafe()
            }.apply { text = if (state.quantityExternal > 0) state.quantityExternal.toString() else null }
        )
        // The text is first restored from the state. If the view model holds a user, that user's
        // mobile number then overwrites both the entry and the state on every rebuild.
        adapter.add(phoneInputView!!.apply {
            text = state.phoneNumber
            viewModel.user.value?.let {
                text = it.staffPhoneMobile
                state.phoneNumber = it.staffPhoneMobile
                adapter.notifyData()
            }
        })

        adapter.add(
            TextInputEntry(
                hint = string(R.string.room_booking_comment),
                title = string(R.string.room_booking_comment),
            ) { data, _ ->
                state.comment = data
            }.apply { text = state.comment }
        )
        // The list always starts with the available button, and the flag is reset to match. This
        // lets the next slider report of unavailability swap it.
        isAvailable = true
        adapter.add(getButton(true))
        adapter.notifyData()
    }


    /**
     * Packs the room, an optional booking and an optional date into the fragment's arguments under
     * the companion keys. provideViewModel reads them back from there.
     */
    class Builder(auditorium: EventRoomEntity, currentDate: Date?, booking: EventBookingEntity? = null) :
        BaseFragment.Builder(EventRoomBookingFragment::class.java) {
        init {
            arguments.putParcelable(
                ARG_ROOM,
                auditorium
            )
            arguments.putParcelable(
                ARG_BOOKING,
                booking
            )
            arguments.putSerializable(
                ARG_CURRENT_DATE,
                currentDate
            )
        }
    }

    /**
     * Only the phone field is checked: empty text sets an error and fails, and filled text clears
     * the error. Before the first bindData there is no phone entry, so the check passes.
     */
    private fun validateInputs(): Boolean {
        var isValid = true
        phoneInputView?.let { entry ->
            if (entry.text.isNullOrEmpty()) {
                entry.setError(error = string(R.string.input_empty_error))
                isValid = false
            } else {
                entry.setError(false)
            }
        }
        // The adapter is notified so that a changed error state is redrawn.
        adapter.notifyData()
        return isValid
    }

    /**
     * One adapter lives for the whole fragment. provideView attaches it, and bindData, the
     * listeners and the pickers update it in place.
     */
    private val adapter = BaseRecyclerAdapter()

    private var recyclerView: RecyclerView? = null
    private var progressBar: ProgressBar? = null

    override fun onDestroy() {
        super.onDestroy()
        titleAnimator?.cancel()
    }

    /**
     * The argument keys are shared between Builder and provideViewModel. TAG is what
     * getFragmentTag returns.
     */
    companion object {
        const val ARG_ROOM = "room"
        const val ARG_BOOKING = "booking"
        const val ARG_CURRENT_DATE = "date"
        const val TAG = "EventRoomBookingFragment"
    }

    override fun getFragmentTag(): String = TAG
}
