/*
 * Inflates bottom_sheet_room_holder, like RoomHolder and RoomsEnumHolder, and caches its title and
 * subtitle views.
 */
package com.ixbefen.pf.ui.freerooms.bottom_sheets.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.ixbefen.core.ui.bottomsheets.BaseBottomSheetHolder
import com.ixbefen.pf.R

class TitleSubtitleHolder(parent: ViewGroup) : BaseBottomSheetHolder(
    LayoutInflater.from(parent.context).inflate(
        R.layout.bottom_sheet_room_holder,
        parent,
        false
    ), 21
) {

    /**
     * Both lookups are non-null fields, so the holder cannot be built if the layout lacks either
     * id.
     */
    val title: TextView = itemView.findViewById(R.id.title)
    val subtitle: TextView = itemView.findViewById(R.id.subtitle)

}
