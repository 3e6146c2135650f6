/*
 * Runs a screen for searching bookable rooms. A header panel lets the user pick a building, a
 * date, a start and end time and filters, and each choice is emitted into a view model flow.
 * Collectors on the building, date and filter flows refresh the panel and call viewModel.load().
 * Every list emitted on roomsFlow is drawn into one shared adapter, as rows or as cards depending
 * on the popup menu's current choice. An observer on the loading state switches between the
 * progress bar, the result count and a mascot item for the empty and error cases.
 */
package com.ixbefen.pf.ui.freerooms

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.ixbefen.common.utils.safeAsync
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.color
import com.ixbefen.core.common.string
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.domain.entities.EventRoomEntity
import com.ixbefen.pf.R
import com.ixbefen.pf.common.PopupMenuFlow
import com.ixbefen.pf.common.appInjector
import com.ixbefen.pf.ui.freerooms.bottom_sheets.BottomSheetItems
import com.ixbefen.pf.ui.freerooms.bottom_sheets.BuildingsBottomSheet
import com.ixbefen.pf.ui.freerooms.bottom_sheets.FiltersBottomSheet
import com.ixbefen.pf.ui.freerooms.bottom_sheets.RoomsBottomSheetAdapter
import com.ixbefen.pf.ui.freerooms.models.ReservationsViewModel
import com.ixbefen.pf.ui.views.FreeRoomsView
import com.ixbefen.timetable.ui.fragments.CalendarBottomSheet
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every lateinit view and helper below is assigned in provideView, so none of them may be read
 * before the view is created.
 */
class ReservationsFragment : BaseFragment<ReservationsViewModel>() {

    lateinit var tablet: FreeRoomsView
    lateinit var seatsButton: MaterialCardView
    lateinit var filtersBtn: MaterialCardView
    lateinit var foundRoomsText: AppCompatTextView
    lateinit var recyclerView: RecyclerView
    lateinit var adapter: RoomsBottomSheetAdapter
    lateinit var progress: ProgressBar
    lateinit var displayMenu: AppCompatTextView
    lateinit var displayMenuBtn: LinearLayoutCompat
    /**
     * Its state holds the chosen display layout; provideView starts it at CARDS and showRooms
     * reads it to decide how rooms are drawn.
     */
    internal lateinit var popupMenuFlow: PopupMenuFlow
    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    /**
     * Injection has to run before viewModelFactory is read, and the ViewModel is stored under
     * fragmentTag, so this owner gets the same instance back each time for that key.
     */
    override fun provideViewModel(): ReservationsViewModel {
        appInjector.inject(this)
        return ViewModelProviders.of(this, viewModelFactory)
                           .get(fragmentTag, ReservationsViewModel::class.java)
    }

    override fun provideView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.reservations_search_fragment, null, false)
        tablet = root.findViewById(R.id.rooms_tablet)
        appBarLayout = root.findViewById(R.id.appbar)
        toolbar = root.findViewById(R.id.toolbar)
        seatsButton = root.findViewById(R.id.rooms_persons_btn)
        filtersBtn = root.findViewById(R.id.rooms_filters_btn)
        foundRoomsText = root.findViewById(R.id.found_rooms)
        recyclerView = root.findViewById(R.id.result_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        progress = root.findViewById(R.id.progress)
        displayMenu = root.findViewById(R.id.display_menu)
        displayMenuBtn = root.findViewById(R.id.display_menu_btn)
        adapter = RoomsBottomSheetAdapter()
        toolbar?.title = string(R.string.culture_center_rooms)
        popupMenuFlow = PopupMenuFlow(requireContext(), lifecycleScope)
        // Starting at CARDS means the first list is drawn as cards; showRooms leaves the adapter
        // untouched for a null or unknown item.
        popupMenuFlow.state.value = PopupMenuFlow.Item.CARDS
        setToolbarBackIcon(toolbar)
        recyclerView.adapter = adapter
        tablet.showFooter()
        displayMenuBtn.setOnClickListener { popupMenuFlow.showPopup(it, PopupMenuFlow.Type.GROUPS_RESERVATIONS) }
        tablet.setDateOnClick {
            // The calendar opens on the selected date, or on now if currentDate holds null.
            showCalendar(viewModel.currentDate.value ?: Date().time)
        }
        tablet.setBuildingOnClick {
            showBuildings()
        }
        tablet.setTimeFromOnClick {
            // The picker opens at the stored start time, using index 0 of fromT as the hour and
            // index 1 as the minute; toT is read the same way below.
            pickTime(viewModel.fromT[0], viewModel.fromT[1]) { hour, minutes ->
                onTimeStartChanged(hour, minutes)
            }
        }
        tablet.setTimeToOnClick {
            pickTime(viewModel.toT[0], viewModel.toT[1]) { hour, minutes ->
                onTimeEndChanged(hour, minutes)
            }
        }
        // The filters button and the seats button open the same filters sheet.
        filtersBtn.setOnClickListener { showFilters() }
        seatsButton.setOnClickListener { showFilters() }
        // The flow is collected on IO, but drawing switches to Main because adapter updates touch
        // views; collectLatest drops an unfinished redraw if the layout changes again, and the
        // redraw uses viewModel.roomsList in the new layout.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            popupMenuFlow.state.collectLatest { type ->
                withContext(Dispatchers.Main) {
                    showRooms(viewModel.roomsList, adapter, type)
                }
            }
        }
        val handler = CoroutineExceptionHandler { _, _ -> }
        lifecycleScope.launch(Dispatchers.IO) {
            safeAsync {
                viewModel.loadBuildings()
            }
        }
        lifecycleScope.launch(Dispatchers.IO) {
            // Seeds the date with the current time each time the view is created, so the date
            // collector below can set the panel and start a load.
            viewModel.currentDate.emit(Date().time)
        }
        // LOADING empties the adapter before new results arrive. DONE leaves the content to the
        // roomsFlow collector. IDLE and ERROR add a mascot item to whatever the adapter holds, and
        // all three of these states show the count text and the display menu again.
        lifecycleScope.launchWhenResumed {
            viewModel.loadingState.observe(viewLifecycleOwner) {
                when (it) {
                    LoadingState.LOADING -> {
                        adapter.clear()
                        adapter.notifyDataSetChanged()
                        foundRoomsText.visibility = View.GONE
                        displayMenuBtn.visibility = View.GONE
                        progress.visibility = View.VISIBLE
                    }
                    LoadingState.DONE -> {
                        foundRoomsText.visibility = View.VISIBLE
                        displayMenuBtn.visibility = View.VISIBLE
                        progress.visibility = View.GONE
                    }
                    LoadingState.IDLE -> {
                        setNoDataState()
                        foundRoomsText.visibility = View.VISIBLE
                        displayMenuBtn.visibility = View.VISIBLE
                        progress.visibility = View.GONE
                    }
                    LoadingState.ERROR -> {
                        setErrorState()
                        foundRoomsText.visibility = View.VISIBLE
                        displayMenuBtn.visibility = View.VISIBLE
                        progress.visibility = View.GONE
                    }
                    else -> {}
                }
            }
        }
        // Changing the building, the date or the filters each calls viewModel.load() from its own
        // collector, so any one of these inputs starts a new search.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.currentBuilding.collectLatest { building ->
                tablet.setBuilding(building)
                viewModel.load()
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.currentDate.collectLatest { date ->
                tablet.setDate(date)
                viewModel.load()
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.currentFilters.collectLatest { filters ->
                setUiWithFilters(filters)
                viewModel.load()
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // For 5 rooms the text reads "5 " followed by the rooms_places string, and the list is
            // redrawn in the layout currently chosen in the popup menu.
            viewModel.roomsFlow.collectLatest { rooms ->
                foundRoomsText.text = "${rooms.size} ${string(R.string.rooms_places)}"
                showRooms(rooms, adapter, popupMenuFlow.state.value)
            }
        }
        return root
    }

    private fun showCalendar(default: Long) {
        CalendarBottomSheet(requireContext(), default, object : CalendarBottomSheet.OnDateSelectListener {
            override fun onDateSelected(timeInMillis: Long) {
                lifecycleScope.launch(Dispatchers.IO) {
                    viewModel.currentDate.emit(timeInMillis)
                }
            }
        }).show()
    }

    /**
     * Example: 3 rooms in LIST give 4 items, one subtitle and three rows, while CARDS gives 3
     * cards. An empty list in either layout leaves the adapter cleared, with no subtitle.
     */
    internal fun showRooms(rooms: List<EventRoomEntity>, adapter: RoomsBottomSheetAdapter, type: PopupMenuFlow.Item?) {
        when (type) {
            PopupMenuFlow.Item.LIST -> {
                adapter.clear()
                // All rooms are listed under a single "other" subtitle
                var currentCategory = ""
                rooms.forEach { room ->
                    if (currentCategory.isEmpty()) {
                        currentCategory = string(R.string.other)
                        adapter.addItem(BottomSheetItems.BottomSheetSubtitle(currentCategory))
                    }
                    adapter.addItem(BottomSheetItems.EventRoomItem(room, ShowRoomsFirstBooking(room, this)))
                }
                adapter.notifyDataSetChanged()
            }
            PopupMenuFlow.Item.CARDS -> {
                adapter.clear()
                rooms.forEach { room ->
                    adapter.addItem(BottomSheetItems.EventRoomCardItem(room, ShowRoomsSecondBooking(room, this)))
                }
                adapter.notifyDataSetChanged()
            }
            else -> {}
        }
    }

    private fun showFilters() {
        // The sheet gets a copy with its own mutable set of types, so changes made there don't
        // reach the set in currentFilters until the confirm callback emits the result; a null
        // result is ignored.
        FiltersBottomSheet(requireContext(), reservationsFilters = viewModel.currentFilters.value.let { it.copy(types = it.types.toMutableSet()) }) { _, reservationsFilters ->
            lifecycleScope.launch(Dispatchers.IO) {
                reservationsFilters?.let { viewModel.currentFilters.emit(it) }
            }
        }.show()
    }

    /**
     * The last argument puts the dialog in 24-hour mode, and the callback receives the hour and
     * minute the user picked.
     */
    fun pickTime(hour: Int, minutes: Int, callback: (Int, Int) -> Unit) =
            TimePickerDialog(context, { _, h, m -> callback(h, m) }, hour, minutes, true).show()


    /**
     * The counter counts a nonzero seat limit as one filter and adds one for each selected type.
     * Example: seats 4 with two types shows "4+" on the seats button and 3 on the counter, on the
     * enabled color. Seats 0 hides the seats button, and no types then gives 0 on the disabled
     * color.
     */
    internal fun setUiWithFilters(filters: ReservationsViewModel.Filters) {
        val seatsBtn = seatsButton.findViewById<AppCompatTextView>(R.id.seats_count)
        val filtersBtnCounter = filtersBtn.findViewById<AppCompatTextView>(R.id.filters_counter)
        var counter = 0
        if (filters.seats == 0) {
            seatsButton.visibility = View.GONE
        } else {
            seatsBtn.text = "${filters.seats}+"
            seatsButton.visibility = View.VISIBLE
            counter++
        }
        counter += filters.types.size
        filtersBtnCounter.text = counter.toString()
        if (counter > 0)
            filtersBtnCounter.setBackgroundColor(color(R.color.counter_enabled))
        else filtersBtnCounter.setBackgroundColor(color(R.color.counter_disabled))

    }

    /**
     * The sheet opens with the current building selected, and the chosen building is emitted on
     * IO, which the building collector turns into a panel update and a load.
     */
    private fun showBuildings() {
        BuildingsBottomSheet(
                requireContext(),
                viewModel.currentBuilding.value,
                eventsRepository = viewModel.eventsRepository,
                coroutineScope = lifecycleScope,
                isFullScreen = true,
                update = { building ->
                    lifecycleScope.launch(Dispatchers.IO) {
                        viewModel.currentBuilding.emit(building)
                    }
                }
        ).show()
    }


    /**
     * Shows a count of zero and adds the no-data mascot without clearing the adapter first, so it
     * relies on the LOADING state having emptied the adapter already.
     */
    private fun setNoDataState() {
        foundRoomsText.text = "0 ${string(R.string.rooms_places)}"
        adapter.addItem(BottomSheetItems.MascotItem(
                R.drawable.ic_nodata_mascot,
                string(R.string.rooms_no_data_title),
                string(R.string.rooms_no_data_subtitle)
        ))
        adapter.notifyDataSetChanged()
    }

    /**
     * Same as the no-data state, but the mascot carries the error texts.
     */
    private fun setErrorState() {
        foundRoomsText.text = "0 ${string(R.string.rooms_places)}"
        adapter.addItem(BottomSheetItems.MascotItem(
                R.drawable.ic_nodata_mascot,
                string(R.string.error_occurred),
                string(R.string.error_occurred_description)
        ))
        adapter.notifyDataSetChanged()
    }

    /**
     * The tag also serves as the ViewModel key in provideViewModel.
     */
    override fun getFragmentTag(): String = TAG

    class Builder : BaseFragment.Builder(ReservationsFragment::class.java)

    companion object {
        const val TAG = "ReservationsFragment"
    }
}
