/*
 * Each invoke builds a new RoomsBottomSheet from the fragment's context, the group string and the
 * room list, and shows it.
 */
package com.ixbefen.pf.ui.freerooms

import com.ixbefen.domain.entities.RoomsFreeRoomEntity
import com.ixbefen.pf.ui.freerooms.bottom_sheets.RoomsBottomSheet

internal class ShowRoomsSheetAction(
    private val fragment: SearchRoomsFragment,
    private val group: String,
    private val list: List<RoomsFreeRoomEntity>,
) : () -> Unit {
    override operator fun invoke() = RoomsBottomSheet(
        fragment.requireContext(),
        group,
        list
    ).show()
}
