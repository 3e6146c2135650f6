/*
 * Pushes the given building into the view model's currentBuilding stream; the call suspends until
 * emit returns.
 */
package com.ixbefen.pf.ui.freerooms

import com.ixbefen.domain.entities.RoomsBuildingEntity

internal class BuildingSelectionEmitter(
    private val fragment: ReservationsFragment,
    private val building: RoomsBuildingEntity
) {

    suspend operator fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.currentBuilding.emit(building)
    }
}
