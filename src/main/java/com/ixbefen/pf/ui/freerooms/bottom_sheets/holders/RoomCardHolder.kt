/*
 * Inflates the room card layout and caches two image views and three text views for a room's type,
 * code and address.
 */
package com.ixbefen.pf.ui.freerooms.bottom_sheets.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView

import com.ixbefen.core.ui.bottomsheets.BaseBottomSheetHolder
import com.ixbefen.pf.R

class RoomCardHolder(parent: ViewGroup) : BaseBottomSheetHolder(
    LayoutInflater.from(parent.context).inflate(
        R.layout.bottom_sheet_room_card_holder,
        parent,
        false
    ), 18
) {

    val preview: ImageView = itemView.findViewById(R.id.room_preview)
    val idle: ImageView = itemView.findViewById(R.id.room_place_holder)

    /**
     * These are typed AppCompatTextView, so the layout's views must be that class or a subclass,
     * or construction fails with a cast error.
     */
    val roomType: AppCompatTextView = itemView.findViewById(R.id.room_type)
    val roomCode: AppCompatTextView = itemView.findViewById(R.id.room_code)
    val roomAddress: AppCompatTextView = itemView.findViewById(R.id.room_address)


}
