/*
 * Shows a bottom sheet that lists buildings grouped under campus headers, lets the user filter
 * them by search text, and lets the user pick one. Rows come from a buildings flow, taken from the
 * free-rooms repository or, when that is absent, from the events repository. The flow is collected
 * on IO and the rows are rebuilt on the main thread. Picking a building stores it and dismisses
 * the sheet, and onDismiss cancels collection and passes the stored building to update. getView
 * must run before onSearch, because onSearch reads the lateinit recycler view.
 */
package com.ixbefen.pf.ui.freerooms.bottom_sheets

import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixbefen.core.common.dip
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.widgets.BottomSheet
import com.ixbefen.core.ui.widgets.InlineSearchBar
import com.ixbefen.core.ui.widgets.SearchBar
import com.ixbefen.domain.entities.RoomsBuildingEntity
import com.ixbefen.domain.repositories.EventsRepository
import com.ixbefen.domain.repositories.FreeRoomsRepository
import com.ixbefen.pf.R
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged

class BuildingsBottomSheet(
    context: Context,
    internal var currentBuilding: RoomsBuildingEntity?,
    private val roomsRepository: FreeRoomsRepository? = null,
    private val eventsRepository: EventsRepository?= null,
    private val coroutineScope: CoroutineScope,
    private val isFullScreen: Boolean = false,
    val update: (RoomsBuildingEntity) -> Unit
): BottomSheet(context), SearchBar.SearchBarListener {
    /**
     * If neither repository is given, this is null, nothing is collected and the list stays empty.
     */
    private val buildingsFlow= roomsRepository?.buildingsFlow ?: eventsRepository?.buildingsFlow
    private lateinit var recyclerView: RecyclerView
    private lateinit var searchBar: InlineSearchBar

    /**
     * Holds the collection jobs started in getView, so that onDismiss can cancel them when the
     * sheet closes.
     */
    private val jobs = mutableListOf<Job>()

    init {
        setPeekHeight(dip(600.0f))

        setOnUpdateLayoutParams { }
    }

    override fun onParamsClicked() {}

    override fun getBottomView() = null

    override fun getView(): View? {
        val view = LayoutInflater.from(context).inflate(R.layout.free_rooms_buildings_bottomsheet, null, false)
        recyclerView = view.findViewById(R.id.recycler_view)
        searchBar = view.findViewById(R.id.search_bar)

        val manager = LinearLayoutManager(context)

        recyclerView.layoutManager = manager

        // In full-screen mode, the list's minimum height is set to the display height reported by
        // WindowManager.
        if (isFullScreen) {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val point = Point()
            wm.defaultDisplay.getSize(point)
            recyclerView.minimumHeight = point.y
        }
        val adapter = RoomsBottomSheetAdapter()

        searchBar.setListener(this)
        coroutineScope.launch(Dispatchers.IO) {

            // distinctUntilChanged skips an emission equal to the previous list, so an unchanged
            // list does not rebuild the rows.
            buildingsFlow?.distinctUntilChanged()?.collect { buildings ->
                updateBuildings(adapter, buildings)
            }
        }.also { jobs.add(it) }
        recyclerView.adapter = adapter
        return view
    }

    /**
     * Runs on the main thread because the flow is collected on IO. Rows replace whatever the
     * adapter already holds, and the list is redrawn once at the end.
     */
    private suspend fun updateBuildings(adapter: RoomsBottomSheetAdapter, buildings: List<RoomsBuildingEntity>) {
        withContext(Dispatchers.Main) {
            adapter.clear()
            // Sentinel that never matches a campus, so the first building always gets a header
            var currentCampus: String? = "00"
            buildings.forEach {
                // Nearby buildings get a null campus, so they fall under the nearby header
                // whatever their campus. A header is added only when the group changes, so the
                // flow's order decides the grouping: MOS, SPB, MOS gives three headers.
                val campus = if (it.near) null else it.campus
                if (campus != currentCampus) {
                    currentCampus = campus
                    val text = when (campus){
                        "CAMPUS_MOS" -> string(R.string.filter_moscow)
                        "CAMPUS_SPB" -> string(R.string.filter_saintp)
                        "CAMPUS_NNOV" -> string(R.string.filter_novgorod)
                        "CAMPUS_PERM" -> string(R.string.filter_perm)
                        null -> string(R.string.filter_nearby)
                        else -> ""
                    }.uppercase(Locale.getDefault())
                    adapter.addItem(BottomSheetItems.BottomSheetSubtitle(text))
                }

                // The last argument marks the row as selected when its id matches the current
                // building.
                adapter.addItem(BottomSheetItems.BottomSheetBuilding(
                    it.name ?:"unknown",
                    it.address?: "",
                    it.distance,
                    currentBuilding?._id == it._id
                ) { _, _, selected ->
                    if (selected) {
                        // Only a selection acts. The building is stored, and dismiss leads to
                        // onDismiss, which reports it through update.
                        currentBuilding = it
                        dismiss()
                    }
                })
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun onDismiss() {
        jobs.forEach {
            it.cancel()
        }
        // If the user picked nothing, update still receives the building passed in at
        // construction, unless that was null.
        currentBuilding?.let(update)
        super.onDismiss()
    }

    override fun onSearch(q: String?) {
        val adapter = recyclerView.adapter as? RoomsBottomSheetAdapter
        adapter?.filterWithPostProcess(
            q,
            predicate =  { curr, item ->
                when(curr) {
                    // Subtitles are always kept here; empty sections are removed in postProcess
                    is BottomSheetItems.BottomSheetSubtitle -> {
                        true
                    }

                    is BottomSheetItems.BottomSheetBuilding -> {
                        // The match is a case-insensitive substring test on the name and address
                        // joined with no separator. So "main" matches the name "Main Hall", and
                        // the name "A" with the address "B" also matches "ab".
                        if (!q.isNullOrEmpty()) {
                            "${((curr.text + curr.subtitle).trim().lowercase(Locale.getDefault()))}".contains(q.trim().lowercase(Locale.getDefault()))
                        } else true
                    }

                    else -> { true }
                }
            },
            predicatePost = {curr, item ->
                when (curr) {
                    is BottomSheetItems.BottomSheetSubtitle -> {
                        // A subtitle is kept only when item is non-null and is not another
                        // subtitle. If item is the row after the header, this drops headers whose
                        // buildings were all filtered out.
                        item != null && item !is BottomSheetItems.BottomSheetSubtitle
                    }
                    else -> true
                }
            }
        )
    }
}
