/*
 * Inflates the small title layout and exposes its single title view, found once at construction.
 */
package com.ixbefen.pf.ui.freerooms.bottom_sheets.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.ixbefen.core.ui.bottomsheets.BaseBottomSheetHolder
import com.ixbefen.pf.R

/**
 * Passes 21 to the base, as TitleSubtitleHolder does.
 */
class SmallTitleHolder(parent: ViewGroup) : BaseBottomSheetHolder(
    LayoutInflater.from(parent.context).inflate(
        R.layout.bottomsheet_small_title_holder,
        parent,
        false
    ), 21
) {


    val title: TextView = itemView.findViewById(R.id.title)
}
