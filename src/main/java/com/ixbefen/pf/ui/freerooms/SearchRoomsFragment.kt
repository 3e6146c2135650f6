/*
 * Drives a free-room search screen. A building and date tablet, a time-range slider and filter
 * buttons feed values into SearchRoomsViewModel, and the rooms it loads are drawn into one
 * RecyclerView. Changes to building, date or filters arrive through view-model flows whose
 * collectors update the UI and call load, while slider changes set the time bounds and call load
 * directly. The loading state switches between a progress bar, the results and a no-data mascot,
 * and a popup menu picks whether results appear room by room or as one card per building. Tapping
 * a result sets selectedRooms, which opens a single room or a sheet of rooms.
 */
package com.ixbefen.pf.ui.freerooms

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.ixbefen.common.domain.toArrayList
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.color
import com.ixbefen.core.common.string
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.domain.entities.RoomsBuildingEntity
import com.ixbefen.domain.entities.RoomsFreeRoomEntity
import com.ixbefen.domain.repositories.DataStoreRepository
import com.ixbefen.pf.R
import com.ixbefen.pf.common.LocationHelper
import com.ixbefen.pf.common.PopupMenuFlow
import com.ixbefen.pf.common.appInjector
import com.ixbefen.pf.ui.freerooms.bottom_sheets.BottomSheetItems
import com.ixbefen.pf.ui.freerooms.bottom_sheets.BuildingsBottomSheet
import com.ixbefen.pf.ui.freerooms.bottom_sheets.FiltersBottomSheet
import com.ixbefen.pf.ui.freerooms.bottom_sheets.RoomsBottomSheetAdapter
import com.ixbefen.pf.ui.freerooms.models.SearchRoomsViewModel
import com.ixbefen.pf.ui.views.CustomRangeSlider
import com.ixbefen.pf.ui.views.FreeRoomsView
import com.ixbefen.timetable.ui.fragments.CalendarBottomSheet
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Views are bound in provideView, so the lateinit fields below must not be touched before it runs;
 * provideViewModel performs the injection that the view-model factory depends on.
 */
class SearchRoomsFragment : BaseFragment<SearchRoomsViewModel>() {
    override fun getFragmentTag(): String = TAG

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    @Inject
    lateinit var dataStore: DataStoreRepository

    lateinit var tablet: FreeRoomsView
    lateinit var seatsButton: MaterialCardView
    lateinit var filtersBtn: MaterialCardView
    lateinit var rangeSlider: CustomRangeSlider
    lateinit var rangeText: AppCompatTextView
    lateinit var intervalText: AppCompatTextView
    lateinit var foundRoomsText: AppCompatTextView
    lateinit var recyclerView: RecyclerView
    lateinit var progress: ProgressBar
    lateinit var displayMenu: AppCompatTextView
    lateinit var displayMenuBtn: LinearLayoutCompat

    /**
     * One adapter serves both display modes, the loading clear and the no-data mascot; each writer
     * clears it or appends to it and then calls notifyDataSetChanged.
     */
    lateinit var adapter: RoomsBottomSheetAdapter

    /**
     * Its state flow holds the current display mode; the mode collector and the rooms collector
     * both read it to decide how showRooms lays out results.
     */
    internal lateinit var popupMenuFlow: PopupMenuFlow
    /**
     * Obtained while the fragment is constructed, but only used after init receives a context in
     * provideView.
     */
    private val locationHelper = LocationHelper.getInstance(this)

    @SuppressLint("SetTextI18n")
    override fun provideView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.free_rooms_search_fragment, null, false)

        tablet = view.findViewById(R.id.rooms_tablet)
        appBarLayout = view.findViewById(R.id.appbar)
        toolbar = view.findViewById(R.id.toolbar)
        seatsButton = view.findViewById(R.id.rooms_persons_btn)
        filtersBtn = view.findViewById(R.id.rooms_filters_btn)
        rangeSlider = view.findViewById(R.id.classes_ranger)
        rangeText = view.findViewById(R.id.classes_range)
        intervalText = view.findViewById(R.id.interval_numbers)
        foundRoomsText = view.findViewById(R.id.found_rooms)
        recyclerView = view.findViewById(R.id.result_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        progress = view.findViewById(R.id.progress)
        displayMenu = view.findViewById(R.id.display_menu)
        displayMenuBtn = view.findViewById(R.id.display_menu_btn)
        adapter = RoomsBottomSheetAdapter()

        toolbar?.title = string(R.string.free_rooms_title)

        popupMenuFlow = PopupMenuFlow(requireContext(), lifecycleScope)
        // Starting in LIST mode means the first emission seen by the mode collector below renders
        // rooms as a grouped list.
        popupMenuFlow.state.value = PopupMenuFlow.Item.LIST
        locationHelper.init(requireContext())

        setToolbarBackIcon(toolbar)
        recyclerView.adapter = adapter

        displayMenuBtn.setOnClickListener {
            popupMenuFlow.showPopup(it, PopupMenuFlow.Type.GROUPS_ROOMS)
        }

        tablet.setDateOnClick {
            // If no date has been set yet, the calendar opens on the current time.
            showCalendar(viewModel.currentDate.value ?: Date().time)
        }
        tablet.setBuildingOnClick {
            showBuildings()
        }
        filtersBtn.setOnClickListener { showFilters() }
        seatsButton.setOnClickListener { showFilters() }

        // Times come as "HH:mm" and are passed on as [hours, minutes]
        rangeSlider.setRangeChangeListener { startTime, endTime, durationMinutesString ->
            viewModel.fromT = startTime.trim().split(":").map { if (it.first() == '0') it.drop(1); it.toInt() }.toArrayList()!!
            viewModel.toT = endTime.trim().split(":").map { if (it.first() == '0') it.drop(1); it.toInt() }.toArrayList()!!
            rangeText.text = "$startTime-$endTime"
            intervalText.text = durationMinutesString
            // The time range has no flow of its own, unlike building, date and filters, so the
            // listener triggers the reload itself.
            viewModel.load()
        }
        rangeSlider.setClasses(rangeSlider.classes_r)

        // Collected on IO but rendered on Main, because showRooms changes the adapter; a mode
        // change redraws the last viewModel.roomsList without a new load.
        lifecycleScope.launch(Dispatchers.IO) {
            popupMenuFlow.state.collectLatest { type ->
                withContext(Dispatchers.Main) {
                    showRooms(viewModel.roomsList, adapter, type)
                }
            }
        }

        lifecycleScope.launch(Dispatchers.IO) {
            // The building from the arguments, possibly null, becomes the starting selection for
            // the currentBuilding collector further down.
            viewModel.currentBuilding.emit(arguments?.getParcelable(ARG_BUILDING))
        }
        lifecycleScope.launch(Dispatchers.IO) {
            // A stored 0, or missing arguments, means no date was passed, so the current time is
            // used; Builder always stores a date.
            val retrievedDate = arguments?.getLong(ARG_DATE, 0L) ?: 0L
            viewModel.currentDate.value = if (retrievedDate != 0L) retrievedDate else Date().time
        }

        // LOADING empties the adapter and IDLE only appends the mascot, so the mascot appears
        // alone when IDLE follows LOADING; other states are ignored.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.loadingState.observe(viewLifecycleOwner) {
                when(it) {
                    LoadingState.LOADING -> {
                        adapter.clear()
                        adapter.notifyDataSetChanged()
                        foundRoomsText.visibility = View.GONE
                        displayMenuBtn.visibility = View.GONE
                        progress.visibility =View.VISIBLE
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
                    else -> {}
                }
            }
        }

        // The building, date and filter collectors each call load after updating their part of the
        // UI, so a change to any of the three reruns the search with the view model's current
        // values.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.currentBuilding.collectLatest { building ->
                tablet.setBuilding(building)
                viewModel.load()
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.suggestBuilding.collectLatest { building ->
                tablet.setSuggestBuilding(building) { viewModel.currentBuilding.value = it }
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
                filters?.let { setUiWithFilters(it) }
                viewModel.load()
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.gridFlow.collectLatest { grid ->
                tablet.setGrid(grid)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // New results are laid out in whatever mode the popup currently holds.
            viewModel.roomsFlow.collectLatest { rooms ->
                showRooms(rooms, adapter, popupMenuFlow.state.value)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // A tapped row opens its room; a tapped building card lists its rooms in a sheet.
            viewModel.selectedRooms.collectLatest { rooms ->
                when {
                    rooms.isNullOrEmpty() -> {}
                    // One room opens directly. Several rooms, as from a building card in
                    // ENUMERATION mode, open a sheet titled with the first room's building, or
                    // with the "other" text when it has none.
                    rooms.size == 1 -> ShowRoomAction(rooms.first(), this@SearchRoomsFragment)()
                    else -> ShowRoomsSheetAction(this@SearchRoomsFragment,
                        rooms.first().auditorium_building?.let { string(R.string.building) + " $it" } ?: string(R.string.other), rooms)()
                }
                // The null reset is ignored by the empty branch, and it means a second tap on the
                // same room or card sets a value that differs from the held one, so that tap is
                // handled again.
                viewModel.selectedRooms.value = null
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // Each location reported by LocationHelper is passed to the view model.
            locationHelper.getLastLocation().collectLatest { location ->
                viewModel.setLocation(location)
            }
        }

        return view
    }

    override fun provideViewModel(): SearchRoomsViewModel {
        // Injection must run before viewModelFactory is read on the next line; the view model is
        // stored under TAG.
        appInjector.inject(this)
        return ViewModelProviders.of(this, viewModelFactory).get(TAG, SearchRoomsViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The flags are cleared once used, so the sheets open only on the first view creation.
        if (arguments?.getBoolean(ARG_OPEN_DATE) == true) {
            arguments?.putBoolean(ARG_OPEN_DATE, false)
            showCalendar(arguments?.getLong(ARG_DATE) ?: Date().time)
        }
        if (arguments?.getBoolean(ARG_OPEN_BUILDING) == true) {
            arguments?.putBoolean(ARG_OPEN_BUILDING, false)
            showBuildings()
        }
    }

    /**
     * Rebuilds the adapter from rooms in the given mode; a null or other mode leaves the adapter
     * untouched.
     */
    fun showRooms(rooms: List<RoomsFreeRoomEntity>, adapter: RoomsBottomSheetAdapter, type: PopupMenuFlow.Item?) {
        var buildingSelect: String? = ""
        when(type) {
            PopupMenuFlow.Item.LIST -> {
                adapter.clear()
                for (room in rooms) {
                    // A header is added whenever the building differs from the previous room's, so
                    // grouping follows input order: buildings A, A, B, A give headers A, B, A over
                    // four rows. A room without a building gets the "other" header.
                    if (room.auditorium_building != buildingSelect) {
                        buildingSelect = room.auditorium_building
                        val subtitle = buildingSelect?.let {
                            string(R.string.building) + " $it"
                        } ?: string(R.string.other)
                        adapter.addItem(BottomSheetItems.BottomSheetSubtitle(subtitle))
                    }
                    adapter.addItem(BottomSheetItems.RoomItem(room) {
                        // Tapping a row publishes a one-room list, which the selectedRooms
                        // collector opens as a single room.
                        viewModel.selectedRooms.value = listOf(room)
                    })
                }
                adapter.notifyDataSetChanged()
            }
            PopupMenuFlow.Item.ENUMERATION -> {
                adapter.clear()
                // Rooms are grouped by header text whatever their order: buildings A, B, A give
                // two cards, A with two rooms and B with one. Because a HashMap is used, the cards
                // follow its iteration order rather than input order.
                val map = hashMapOf<String, MutableList<RoomsFreeRoomEntity>>()
                for (room in rooms) {
                    if (room.auditorium_building != buildingSelect) {
                        val subtitle = room.auditorium_building?.let {
                            string(R.string.building) + " $it"
                        } ?: string(R.string.other)
                        // buildingSelect then holds the header text rather than the raw building,
                        // so the next room is compared against that text and gets its own header
                        // computed; in effect each room is keyed by its own header.
                        buildingSelect = subtitle
                    }
                    buildingSelect?.let { building ->
                        map[building]?.let {
                            it.add(room)
                            map[building] = it
                        } ?: run {
                            map[building] = mutableListOf(room)
                        }
                    }
                }
                for ((buildingName, buildingRooms) in map) {
                    adapter.addItem(BottomSheetItems.RoomItemEnum(buildingName, buildingRooms) {
                        // A card publishes all its rooms, which opens a sheet, or opens the room
                        // itself when the building has just one.
                        viewModel.selectedRooms.value = buildingRooms
                    })
                }
                adapter.notifyDataSetChanged()
            }
            else -> {}
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun setUiWithFilters(filters: SearchRoomsViewModel.Filters) {
        // The seats minimum counts as one filter and each equipment entry as one more. Seats 20
        // with two equipment items shows "20+" and a counter of 3 in the enabled color. Seats 0
        // with no equipment hides the seats button and shows 0 in the disabled color.
        var filtersCount = 0
        val persons = seatsButton.findViewById<AppCompatTextView>(R.id.seats_count)
        val counter = filtersBtn.findViewById<AppCompatTextView>(R.id.filters_counter)
        if (filters.seats != 0) {
            persons.text = "${filters.seats}+"
            seatsButton.visibility = View.VISIBLE
            ++filtersCount
        } else {
            seatsButton.visibility = View.GONE
        }
        filtersCount += filters.equipment.size
        counter.text = "$filtersCount"
        if (filtersCount > 0) counter.setBackgroundColor(color(R.color.counter_enabled))
        else counter.setBackgroundColor(color(R.color.counter_disabled))
    }

    private fun showCalendar(date: Long) {
        // The chosen date is emitted into currentDate, whose collector updates the tablet and
        // reloads.
        val sheet = CalendarBottomSheet(requireContext(), date, object : CalendarBottomSheet.OnDateSelectListener {
            override fun onDateSelected(timeInMillis: Long) {
                lifecycleScope.launch(Dispatchers.IO) {
                    viewModel.currentDate.emit(timeInMillis)
                }
            }
        })
        sheet.show()
    }

    private fun showFilters() {
        // The sheet starts from the current filters. A null result leaves currentFilters
        // unchanged, and the callback's second value is not used.
        val sheet = FiltersBottomSheet(requireContext(), viewModel.currentFilters.value){ filters, _ ->
            lifecycleScope.launch(Dispatchers.IO) {
                filters?.let { viewModel.currentFilters.emit(it) }
            }
        }
        sheet.show()
    }

    private fun showBuildings() {
        val suggest = true
        // The sheet gets the current building, the repository and this fragment's scope; the
        // picked building goes into currentBuilding, whose collector reloads.
        val sheet = BuildingsBottomSheet(requireContext(),
            viewModel.currentBuilding.value,
            viewModel.freeRoomsRepository,
            null,
            lifecycleScope,
            suggest) {
            lifecycleScope.launch(Dispatchers.IO) {
                viewModel.currentBuilding.emit(it)
            }
        }
        sheet.show()
    }

    private fun setNoDataState() {
        // Appends without clearing, so it relies on the LOADING state having emptied the adapter
        // first.
        adapter.addItem(
            BottomSheetItems.MascotItem(R.drawable.ic_nodata_mascot,
                string(R.string.rooms_no_data_title),
                string(R.string.rooms_no_data_subtitle))
        )
        adapter.notifyDataSetChanged()
    }

    /**
     * Stores the four launch options in the fragment arguments. The date defaults to the time the
     * Builder is created, and both open flags default to false.
     */
    class Builder(
        building: RoomsBuildingEntity? = null,
        date: Long = Date().time,
        openDate: Boolean = false,
        openBuildings: Boolean = false
    ) : BaseFragment.Builder(SearchRoomsFragment::class.java) {
        init {
            arguments.putParcelable(ARG_BUILDING, building)
            arguments.putLong(ARG_DATE, date)
            arguments.putBoolean(ARG_OPEN_DATE, openDate)
            arguments.putBoolean(ARG_OPEN_BUILDING, openBuildings)

        }
    }

    /**
     * Argument keys shared by Builder, provideView and onViewCreated; TAG also keys the view
     * model.
     */
    companion object {
        const val ARG_BUILDING = "building_arg"
        const val ARG_DATE = "date_arg"
        const val ARG_OPEN_DATE = "open_date_arg"
        const val ARG_OPEN_BUILDING = "open_building_arg"
        const val TAG = "SearchRoomsFragment"
    }
}
