/*
 * Inflates bottom_sheet_room_holder and caches its title and subtitle text views for binding.
 */
package com.ixbefen.pf.ui.freerooms.bottom_sheets.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.ixbefen.core.ui.bottomsheets.BaseBottomSheetHolder
import com.ixbefen.pf.R

/**
 * RoomsEnumHolder and TitleSubtitleHolder inflate this same layout; the number passed to the base
 * differs among the three.
 */
class RoomHolder(parent: ViewGroup) : BaseBottomSheetHolder(
    LayoutInflater.from(parent.context).inflate(
        R.layout.bottom_sheet_room_holder,
        parent,
        false
    ), 14
) {

    val title: TextView = itemView.findViewById(R.id.title)
    val subtitle: TextView = itemView.findViewById(R.id.subtitle)

}
