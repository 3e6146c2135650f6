/*
 * For a non-null building, opens a suggestion bottom sheet. Its callback then either switches to
 * that building or just reloads. A null building does nothing.
 */
package com.ixbefen.pf.ui.freerooms

import com.ixbefen.domain.entities.RoomsBuildingEntity
import com.ixbefen.pf.ui.freerooms.bottom_sheets.SuggestionBottomSheet

class ProvideView12Building(private val fragment: SearchRoomsFragment) {

    suspend operator fun invoke(it: RoomsBuildingEntity?) {
        if (it != null) {
            SuggestionBottomSheet(
                fragment.requireContext(), it,
                ProvideView12Callback(fragment, it)
            ).show()
        }
    }
}
