/*
 * Shows free rooms. The label is the list size, a space and the rooms string resource, so three
 * rooms gives "3 " plus that text.
 */
package com.ixbefen.pf.ui.freerooms

import com.ixbefen.core.common.string
import com.ixbefen.domain.entities.RoomsFreeRoomEntity
import com.ixbefen.pf.R
import com.ixbefen.pf.common.PopupMenuFlow

class ProvideView16Rooms(private val fragment: SearchRoomsFragment) {

    private val foundRoomsText get() = fragment.foundRoomsText
    private val adapter get() = fragment.adapter
    private val popupMenuFlow get() = fragment.popupMenuFlow

    suspend operator fun invoke(it: List<RoomsFreeRoomEntity>) {
        foundRoomsText.text = it.size.toString() + " " + string(R.string.rooms_rooms)
        // Uses LIST as the display mode while the popup menu flow holds no selected state.
        fragment.showRooms(it, adapter, popupMenuFlow.state.value ?: PopupMenuFlow.Item.LIST)
    }
}
