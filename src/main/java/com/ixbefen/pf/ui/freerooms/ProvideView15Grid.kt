/*
 * Applies campus grids to the current building. The last grid with a matching campus sets the
 * slider classes and the time offset.
 */
package com.ixbefen.pf.ui.freerooms

import com.ixbefen.domain.entities.CampusGridEntity

class ProvideView15Grid(private val fragment: SearchRoomsFragment) {

    private val viewModel get() = fragment.viewModel
    private val rangeSlider get() = fragment.rangeSlider

    suspend operator fun invoke(it: List<CampusGridEntity>) {
        // With no current building nothing runs, not even load. With no matching grid, the old
        // slider and offset stay but load still runs.
        viewModel.currentBuilding.value?.let { building ->
            it.lastOrNull { g -> g.campus == building.campus }?.let { grid ->
                rangeSlider.setClasses(grid.grid)
                viewModel.timeOffset = grid.offset
            }

            viewModel.load()

        }
    }
}
