package com.ixbefen.pf.ui.freerooms

import android.location.Location

/**
 * При получении местоположения заново загружает данные во viewModel
 */
internal class ProvideViewLocationHandler(private val fragment: SearchRoomsFragment) {
    /**
     * The location value is not read; each update only triggers load(true).
     */
    suspend operator fun invoke(location: Location) {
        fragment.viewModel.load(true)
    }
}
