/*
 * Describes one free-rooms widget row, made of a building and three optional click callbacks, and
 * builds its FreeRoomsWidgetHolder from the parent.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup
import com.ixbefen.common.entries.Entry
import com.ixbefen.domain.entities.RoomsBuildingEntity

data class FreeRoomsWidgetEntry(val building: RoomsBuildingEntity,
    val onBtnClick: (() -> Unit)? = null,
    val onDateClick: (() -> Unit)? = null,
    val onBuildingClick: (() -> Unit)? = null
    ) : Entry<FreeRoomsWidgetHolder>() {
    override fun createViewHolder(parent: ViewGroup) = FreeRoomsWidgetHolder.inflate(parent)
}
