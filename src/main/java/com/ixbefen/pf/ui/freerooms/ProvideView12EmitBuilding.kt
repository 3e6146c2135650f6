/*
 * Emits the given building into the view model's current building. run suspends until the emit
 * returns.
 */
package com.ixbefen.pf.ui.freerooms

import com.ixbefen.domain.entities.RoomsBuildingEntity

class ProvideView12EmitBuilding(
    private val fragment: SearchRoomsFragment,
    private val building: RoomsBuildingEntity
) {

    /**
     * Read once at construction, unlike the getters in the sibling classes.
     */
    private val viewModel = fragment.viewModel

    suspend fun run() {
        viewModel.currentBuilding.emit(building)
    }
}
