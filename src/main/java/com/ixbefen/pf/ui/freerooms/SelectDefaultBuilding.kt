package com.ixbefen.pf.ui.freerooms

import com.ixbefen.common.settings.Settings

internal suspend fun ReservationsFragment.selectDefaultBuilding() {
    val list = viewModel.eventsRepository.getBuildings()
    val id = Settings.prefs.getString("last_res_building_id", null)
    // A saved building id is only matched, without falling back to the first building
    val building = (if (id != null) {
        list?.lastOrNull { it.id == id }
    } else list?.firstOrNull()) ?: return

    // This is reached only with a building. A null or empty list, or no id match, emits nothing.
    viewModel.currentBuilding.emit(building)
}
