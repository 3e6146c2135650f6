/*
 * Inflates the building row layout and caches its title, distance, subtitle and checkbox views for
 * whoever binds data to it.
 */
package com.ixbefen.pf.ui.freerooms.bottom_sheets.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.ixbefen.core.ui.bottomsheets.BaseBottomSheetHolder
import com.ixbefen.pf.R

/**
 * Passing false leaves the new view detached; parent only supplies the context and layout
 * parameters.
 */
class BottomSheetBuildingHolder(parent: ViewGroup) : BaseBottomSheetHolder(
    LayoutInflater.from(parent.context).inflate(
        R.layout.bottom_sheet_building_holder,
        parent,
        false
    ), 12
) {

    val text: TextView = itemView.findViewById(R.id.text)
    val distance: TextView = itemView.findViewById(R.id.distance)
    val subtitle: TextView = itemView.findViewById(R.id.subtitle)
    val checkbox: ImageView = itemView.findViewById(R.id.checkbox)

}
