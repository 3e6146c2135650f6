/*
 * Applies a popup menu choice: puts its text on displayMenu and, for a non-null item, redraws the
 * rooms with it.
 */
package com.ixbefen.pf.ui.freerooms

import com.ixbefen.pf.common.PopupMenuFlow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MenuItemSelectedHandler(private val fragment: SearchRoomsFragment) {
    /**
     * Runs on Dispatchers.Main, so callers may invoke it from any dispatcher.
     */
    suspend operator fun invoke(item: PopupMenuFlow.Item?) = withContext(Dispatchers.Main) {
        val displayMenu = fragment.displayMenu
        displayMenu.text = item?.str
        if (item != null) {
            fragment.showRooms(fragment.viewModel.roomsList, fragment.adapter, item)
        }
    }
}
