/*
 * Binds a FreeRoomsWidgetEntry to the inflated free-rooms layout. The building name and the
 * building and date callbacks go into the FreeRoomsView, and the button runs the entry's button
 * callback if there is one.
 */
package com.ixbefen.pf.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.core.ui.widgets.HseButton
import com.ixbefen.pf.R
import com.ixbefen.pf.ui.views.FreeRoomsView
import java.util.Date

class FreeRoomsWidgetHolder(val view: View) : BaseViewHolder(view) {
    
    companion object {
        fun inflate(parent: ViewGroup) = FreeRoomsWidgetHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.free_rooms_widget_holder, parent, false)
        )

    }

    private val tablet = itemView.findViewById<FreeRoomsView>(R.id.free_rooms_tablet)
    private val btn = itemView.findViewById<HseButton>(R.id.free_rooms_widget_btn)

    override fun bind(entry: Entry<*>) {
        // Any other entry type is ignored, so the views keep whatever they showed before.
        if (entry !is FreeRoomsWidgetEntry) return
        with(tablet) {
            setBuilding(entry.building.name.orEmpty())
            // The date shown is always the current time in epoch milliseconds at bind time, not a
            // value from the entry.
            setDate(Date().time)
            setBuildingOnClick(entry.onBuildingClick)
            setDateOnClick(entry.onDateClick)
        }

        btn.setOnClickListener {
            entry.onBtnClick?.invoke()
        }
    }

}
