/*
 * Receives whether suggestions exist. When true, it emits the building as current on an IO
 * coroutine. When false, it reloads directly.
 */
package com.ixbefen.pf.ui.freerooms

import androidx.lifecycle.lifecycleScope

import com.ixbefen.domain.entities.RoomsBuildingEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProvideView12Callback(
    private val fragment: SearchRoomsFragment,
    private val building: RoomsBuildingEntity
) : (Boolean) -> Unit {

    override fun invoke(hasSuggestions: Boolean) {
        if (hasSuggestions) {
            // The launch is bound to the fragment's lifecycle scope, so it is cancelled if the
            // fragment is destroyed first.
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                ProvideView12EmitBuilding(fragment, building).run()
            }
        } else {
            fragment.viewModel.load()
        }
    }
}
