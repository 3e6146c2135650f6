/*
 * Opens an AuditoriumFragment for room.id; as a () -> Unit it can be passed as a plain callback.
 */
package com.ixbefen.pf.ui.freerooms

import com.ixbefen.core.ui.BaseActivity
import com.ixbefen.domain.entities.RoomsFreeRoomEntity
import com.ixbefen.search.ui.fragments.AuditoriumFragment

internal class ShowRoomAction(
    private val room: RoomsFreeRoomEntity,
    private val fragment: SearchRoomsFragment,
) : () -> Unit {
    override operator fun invoke() {
        // Needs the fragment attached to a BaseActivity host, else requireActivity or the cast
        // throws.
        AuditoriumFragment.Builder(
            room.id,
        ).go(fragment.requireActivity() as BaseActivity)
    }
}
