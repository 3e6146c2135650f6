package com.ixbefen.pf.ui.freerooms

import com.ixbefen.domain.entities.RoomsBuildingEntity
import com.ixbefen.pf.ui.freerooms.models.SearchRoomsViewModel

class ProvideView12EmitBuilding(
    private val fragment: SearchRoomsFragment,
    private val building: RoomsBuildingEntity
) {

    /**
     * The cast runs at construction and throws if viewModel is not a SearchRoomsViewModel.
     */
    private val viewModel = fragment.viewModel as SearchRoomsViewModel

    suspend fun run() {
        viewModel.currentBuilding.emit(building)
    }
}
