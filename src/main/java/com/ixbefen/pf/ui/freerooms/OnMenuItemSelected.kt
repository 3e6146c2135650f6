package com.ixbefen.pf.ui.freerooms

import com.ixbefen.pf.common.PopupMenuFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @param menuItem Выбранный элемент меню.
 * Called on display mode item selected.
 */
internal suspend fun ReservationsFragment.onMenuItemSelected(menuItem: PopupMenuFlow.Item?) {
    // Views are touched here, hence Main. A null item blanks the label and keeps the current
    // layout.
    withContext(Dispatchers.Main) {
        displayMenu.text = menuItem?.str
        if (menuItem != null)
            showRooms(viewModel.roomsList, adapter, menuItem)
    }
}
