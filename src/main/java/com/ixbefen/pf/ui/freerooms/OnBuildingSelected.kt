/*
 * A non-null building is saved, shown and reloaded off the main thread; null only puts the prompt
 * text on the tablet.
 */
package com.ixbefen.pf.ui.freerooms

import com.ixbefen.common.settings.Settings
import com.ixbefen.domain.entities.RoomsBuildingEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Вызывается при выборе здания
 */
internal suspend fun ReservationsFragment.onBuildingSelected(entity: RoomsBuildingEntity?) = if (entity != null) {
    // Same key that selectDefaultBuilding reads to restore the building.
    Settings.prefs.edit()
        .putString("last_res_building_id", entity.id)
        .apply()

    tablet.setBuilding(entity.name ?: "Unknown")

    withContext(Dispatchers.IO) { viewModel.load() }
} else tablet.setBuilding("Выберите здание")
