/*
 * Shows how many rooms were found and redraws them in the popup menu's current mode, or as cards
 * when none is chosen.
 */
package com.ixbefen.pf.ui.freerooms

import com.ixbefen.core.common.string
import com.ixbefen.domain.entities.EventRoomEntity
import com.ixbefen.pf.R
import com.ixbefen.pf.common.PopupMenuFlow

/**
 * Вызывается при обновлении списка комнат
 */
internal suspend fun ReservationsFragment.onRoomsLoaded(list: List<EventRoomEntity>) {
    // Sizes 2..4, such as 3, use rooms_places1; sizes such as 1 or 5 use rooms_places.
    foundRoomsText.text = "${list.size} " +
            string(if (list.size in (2..4)) R.string.rooms_places1 else R.string.rooms_places)

    // Display places with selected mode
    showRooms(
        list, adapter, popupMenuFlow.state.value
            ?: PopupMenuFlow.Item.CARDS
    )
}
