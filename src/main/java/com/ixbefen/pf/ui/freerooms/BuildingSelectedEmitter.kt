/*
 * Sends the selected building to the view model's currentBuilding; invoke suspends, so it needs a
 * coroutine.
 */
package com.ixbefen.pf.ui.freerooms

import com.ixbefen.domain.entities.RoomsBuildingEntity

internal class BuildingSelectedEmitter(
    private val fragment: SearchRoomsFragment,
    private val building: RoomsBuildingEntity,
) {
    suspend operator fun invoke() =
        fragment.viewModel.currentBuilding.emit(building)
}
