package com.ixbefen.pf.ui.freerooms

import com.ixbefen.domain.entities.RoomsBuildingEntity
import com.ixbefen.pf.ui.freerooms.models.ReservationsViewModel

internal class BuildingSelectionEmitter(
    private val fragment: ReservationsFragment,
    private val building: RoomsBuildingEntity
) {

    /**
     * Throws ClassCastException unless the fragment's view model is a ReservationsViewModel.
     */
    suspend operator fun invoke() {
        val viewModel = fragment.viewModel as ReservationsViewModel
        viewModel.currentBuilding.emit(building)
    }
}
