/*
 * Handles a picked building: with none, the building label shows a fixed prompt. Otherwise it
 * saves the building id under the last-building key, shows the name (or "Unknown"), and fetches
 * the grid and reloads.
 */
package com.ixbefen.pf.ui.freerooms

import com.ixbefen.domain.common.DS_LAST_ROOMS_BUILDING
import com.ixbefen.domain.entities.RoomsBuildingEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProvideView11Building(private val fragment: SearchRoomsFragment) {

    private val tablet get() = fragment.tablet
    private val dataStore get() = fragment.dataStore

    suspend operator fun invoke(it: RoomsBuildingEntity?) {
        if (it == null)
            tablet.setBuilding("\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0437\u0434\u0430\u043d\u0438\u0435")
        else {
            dataStore.put(DS_LAST_ROOMS_BUILDING, it.id)
            tablet.setBuilding(it.name ?: "Unknown")

            // The caller stays suspended until the grid fetch and the reload both finish on the IO
            // dispatcher.
            withContext(Dispatchers.IO) {
                ProvideView11Load(fragment).run()
            }
        }
    }
}
