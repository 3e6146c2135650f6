/*
 * Builds a filter sheet for room search or reservations: a single-choice row of seat-count chips,
 * then equipment toggles when rooms filters are given and building-type toggles when reservation
 * filters are given. Equipment and type toggles change the passed filter objects' collections at
 * once. The chosen seat count is held in a private field and copied into whichever filter objects
 * exist only in onDismiss, which then hands both objects to update. Either filter may be null, and
 * if both are given both sections appear and both receive the same seat count.
 */
package com.ixbefen.pf.ui.freerooms.bottom_sheets

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixbefen.core.common.dip
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.bottomsheets.HorizontalChipAdapter
import com.ixbefen.core.ui.bottomsheets.HorizontalChipItem
import com.ixbefen.core.ui.bottomsheets.Item
import com.ixbefen.core.ui.widgets.BottomSheet
import com.ixbefen.core.ui.widgets.HseButton
import com.ixbefen.pf.R
import com.ixbefen.pf.ui.freerooms.bottom_sheets.BottomSheetItems.BottomSheetFilter
import com.ixbefen.pf.ui.freerooms.bottom_sheets.BottomSheetItems.BottomSheetSubtitle
import com.ixbefen.pf.ui.freerooms.models.ReservationsViewModel
import com.ixbefen.pf.ui.freerooms.models.SearchRoomsViewModel

/**
 * The constructor takes both filter types as nullable, and which ones are non-null decides which
 * sections getView adds; update may be null, in which case dismissal only writes the seat count
 * back.
 */
class FiltersBottomSheet(
    context: Context,
    private val roomsFilters: SearchRoomsViewModel.Filters? = null,
    private val reservationsFilters: ReservationsViewModel.Filters? = null,
    val update: ((SearchRoomsViewModel.Filters?, ReservationsViewModel.Filters?) -> Unit)?
) : BottomSheet(context) {

    init {
        // Sets the sheet's peek height to 400 after converting it with dip.
        setPeekHeight(dip(400.0f))
    }

    private lateinit var applyButton: HseButton
    private lateinit var cancelButton: HseButton
    private lateinit var recyclerView: RecyclerView

    // -1 means not yet resolved; taken lazily from the rooms or reservations filters
    private var seats = -1
        get() {
            // The first read resolves the sentinel: rooms filters win, then reservations filters,
            // and if both are null the value becomes 0, the same as NO_SEATS.
            if (field == -1) {
                field = roomsFilters?.seats ?: (reservationsFilters?.seats ?: 0)
                // Once field is set, this re-entrant read goes through the getter again and takes
                // the plain return path below.
                return seats
            }
            return field
        }

    /**
     * Reading seats here resolves it even if getView never ran, so an untouched sheet writes back
     * the value it started with.
     */
    override fun onDismiss() {
        roomsFilters?.seats = seats
        reservationsFilters?.seats = seats
        // Runs after both seat fields are written, so the callback sees the final seat count
        // together with any equipment or type changes made while the sheet was open.
        update?.invoke(roomsFilters, reservationsFilters)
        super.onDismiss()
    }

    override fun getView(): View? {
        val inflater = LayoutInflater.from(context)
        // The layout is inflated without a parent, and its root must be a RecyclerView or this
        // cast throws.
        recyclerView = inflater.inflate(R.layout.projects_search_params_bottom_sheet, null, false) as RecyclerView
        val layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        val adapter = RoomsBottomSheetAdapter()

        // Each of the five chips below is checked only if its value equals the current seat count,
        // so a count such as 15 or 0 opens with no chip checked.
        val seatsItem = Item.HorizontalChips(string(R.string.rooms_seats))
        seatsItem.addItem(
            HorizontalChipItem(
                title = "${TEN_SEATS}$PLUS",
                isChecked = seats == TEN_SEATS
            ) { _: HorizontalChipItem, isChecked: Boolean ->
                seats = if (isChecked) TEN_SEATS else NO_SEATS
                // Checking a chip sets seats to its value and unchecking sets seats to 0;
                // updateSeatsState then clears the other chips so at most one stays checked.
                updateSeatsState(seatsItem.adapter)
            }
        )
        seatsItem.addItem(
            HorizontalChipItem(
                title = "${TWENTY_SEATS}$PLUS",
                isChecked = seats == TWENTY_SEATS
            ) { _: HorizontalChipItem, isChecked: Boolean ->
                seats = if (isChecked) TWENTY_SEATS else NO_SEATS
                updateSeatsState(seatsItem.adapter)
            }
        )
        seatsItem.addItem(
            HorizontalChipItem(
                title = "${THIRTY_SEATS}$PLUS",
                isChecked = seats == THIRTY_SEATS
            ) { _: HorizontalChipItem, isChecked: Boolean ->
                seats = if (isChecked) THIRTY_SEATS else NO_SEATS
                updateSeatsState(seatsItem.adapter)
            }
        )
        seatsItem.addItem(
            HorizontalChipItem(
                title = "${SIXTY_SEATS}$PLUS",
                isChecked = seats == SIXTY_SEATS
            ) { _: HorizontalChipItem, isChecked: Boolean ->
                seats = if (isChecked) SIXTY_SEATS else NO_SEATS
                updateSeatsState(seatsItem.adapter)
            }
        )
        seatsItem.addItem(
            HorizontalChipItem(
                title = "${HUNDRED_SEATS}$PLUS",
                isChecked = seats == HUNDRED_SEATS
            ) { _: HorizontalChipItem, isChecked: Boolean ->
                seats = if (isChecked) HUNDRED_SEATS else NO_SEATS
                updateSeatsState(seatsItem.adapter)
            }
        )
        // The seats row is always the first item in the list, whichever filter objects were
        // passed.
        adapter.addItem(seatsItem)

        // The equipment section appears only for rooms filters, and each toggle adds its value to
        // or removes it from filters.equipment directly.
        roomsFilters?.let { filters ->
            adapter.addItem(BottomSheetSubtitle(string(R.string.filter_equipment)))
            // Each equipment entry supplies its own display title through its string property and
            // is paired here with a drawable icon.
            val projectorEquipment = SearchRoomsViewModel.Equipment.PROJECTOR
            adapter.addItem(
                BottomSheetFilter(
                    title = projectorEquipment.string,
                    isChecked = filters.equipment.contains(projectorEquipment),
                    icon = R.drawable.ic_filter_projector
                ) { _, _, isChecked ->
                    if (isChecked) filters.equipment.add(projectorEquipment)
                    else filters.equipment.remove(projectorEquipment)
                }
            )
            val microphoneEquipment = SearchRoomsViewModel.Equipment.MICROPHONE
            adapter.addItem(
                BottomSheetFilter(
                    title = microphoneEquipment.string,
                    isChecked = filters.equipment.contains(microphoneEquipment),
                    icon = R.drawable.ic_filter_mic
                ) { _, _, isChecked ->
                    if (isChecked) filters.equipment.add(microphoneEquipment)
                    else filters.equipment.remove(microphoneEquipment)
                }
            )
            val monitorEquipment = SearchRoomsViewModel.Equipment.MONITOR
            adapter.addItem(
                BottomSheetFilter(
                    title = monitorEquipment.string,
                    isChecked = filters.equipment.contains(monitorEquipment),
                    icon = R.drawable.ic_filter_tv
                ) { _, _, isChecked ->
                    if (isChecked) filters.equipment.add(monitorEquipment)
                    else filters.equipment.remove(monitorEquipment)
                }
            )
            val additionalScreenEquipment = SearchRoomsViewModel.Equipment.ADDITIONAL_SCREEN
            adapter.addItem(
                BottomSheetFilter(
                    title = additionalScreenEquipment.string,
                    isChecked = filters.equipment.contains(additionalScreenEquipment),
                    icon = R.drawable.ic_filter_extra_tv
                ) { _, _, isChecked ->
                    if (isChecked) filters.equipment.add(additionalScreenEquipment)
                    else filters.equipment.remove(additionalScreenEquipment)
                }
            )
            val flipChart = SearchRoomsViewModel.Equipment.FLIP_CHART
            adapter.addItem(
                BottomSheetFilter(
                    title = flipChart.string,
                    isChecked = filters.equipment.contains(flipChart),
                    icon = R.drawable.ic_filter_flipchart
                ) { _, _, isChecked ->
                    if (isChecked) filters.equipment.add(flipChart)
                    else filters.equipment.remove(flipChart)
                }
            )
            val interactivePanelEquipment = SearchRoomsViewModel.Equipment.INTERACTIVE_SCREEN
            adapter.addItem(
                BottomSheetFilter(
                    title = interactivePanelEquipment.string,
                    isChecked = filters.equipment.contains(interactivePanelEquipment),
                    icon = R.drawable.ic_filter_panel
                ) { _, _, isChecked ->
                    if (isChecked) filters.equipment.add(interactivePanelEquipment)
                    else filters.equipment.remove(interactivePanelEquipment)
                }
            )
            val whiteboardEquipment = SearchRoomsViewModel.Equipment.ANY_BOARD
            adapter.addItem(
                BottomSheetFilter(
                    title = whiteboardEquipment.string,
                    isChecked = filters.equipment.contains(whiteboardEquipment),
                    icon = R.drawable.ic_filter_canvas
                ) { _, _, isChecked ->
                    if (isChecked) filters.equipment.add(whiteboardEquipment)
                    else filters.equipment.remove(whiteboardEquipment)
                }
            )
        }

        // The building-type subtitle is added only when reservation filters exist, so it sits
        // directly above their type toggles.
        if (reservationsFilters != null) {
            adapter.addItem(BottomSheetSubtitle(string(R.string.rooms_building_type)))
        }
        // One toggle per entry in available, titled by the entry's name; checking adds the entry
        // to types and unchecking removes it.
        reservationsFilters?.available?.forEach {
            adapter.addItem(
                BottomSheetFilter(
                    title = it.name,
                    isChecked = reservationsFilters.types.contains(it),
                    icon = null
                ) { _, _, isChecked ->
                    if (isChecked) reservationsFilters.types.add(it)
                    else reservationsFilters.types.remove(it)
                }
            )
        }

        // All items are added before the adapter is attached, so the list is filled in a single
        // pass.
        adapter.notifyDataSetChanged()
        recyclerView.adapter = adapter
        return recyclerView
    }

    /**
     * Unchecks every chip whose title is not the current seats value plus PLUS. Example: with 20+
     * checked, tapping 60+ sets seats to 60, so "20+" fails the match and is cleared. Unchecking
     * 60+ sets seats to 0, and no chip title equals "0+", so every chip ends up unchecked.
     */
    private fun updateSeatsState(adapter: HorizontalChipAdapter) {
        adapter.getItems().forEach {
            // The match compares title text, so chip titles must be built the same way, from the
            // seat value plus PLUS.
            if (it.isChecked && it.title != "${seats}$PLUS") it.isChecked = false
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Returning null means the sheet has no bottom view.
     */
    override fun getBottomView(): View? = null

    /**
     * PLUS and the seat constants both build the chip titles and drive the title match in
     * updateSeatsState, so any change must keep the two in step.
     */
    companion object {
        private const val PLUS = "+"
        /**
         * 0 marks that no seat minimum is chosen and is written back to the filters on dismiss
         * when no chip is checked.
         */
        private const val NO_SEATS = 0
        private const val TEN_SEATS = 10
        private const val TWENTY_SEATS = 20
        private const val THIRTY_SEATS = 30
        private const val SIXTY_SEATS = 60
        private const val HUNDRED_SEATS = 100
    }

}
