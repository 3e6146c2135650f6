/*
 * Fetches the grid from the repository, then asks the view model to reload.
 */
package com.ixbefen.pf.ui.freerooms

class ProvideView11Load(private val fragment: SearchRoomsFragment) {

    private val viewModel get() = fragment.viewModel

    suspend fun run() {
        fragment.viewModel.freeRoomsRepository.getGrid()
        viewModel.load()
    }
}
