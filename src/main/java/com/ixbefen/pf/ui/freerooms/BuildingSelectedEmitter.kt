package com.ixbefen.pf.ui.freerooms

import com.ixbefen.domain.entities.RoomsBuildingEntity
import com.ixbefen.pf.ui.freerooms.models.SearchRoomsViewModel

internal class BuildingSelectedEmitter(
    private val fragment: SearchRoomsFragment,
    private val building: RoomsBuildingEntity,
) {
    /**
     * Throws ClassCastException if viewModel is not a SearchRoomsViewModel.
     */
    suspend operator fun invoke() =
        (fragment.viewModel as SearchRoomsViewModel).currentBuilding.emit(building)
}
