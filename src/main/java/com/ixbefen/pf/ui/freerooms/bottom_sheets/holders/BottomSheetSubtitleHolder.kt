/*
 * Inflates the subtitle row layout and exposes its single text view for binding.
 */
package com.ixbefen.pf.ui.freerooms.bottom_sheets.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.ixbefen.core.ui.bottomsheets.BaseBottomSheetHolder
import com.ixbefen.pf.R

class BottomSheetSubtitleHolder(parent: ViewGroup) : BaseBottomSheetHolder(
    LayoutInflater.from(parent.context).inflate(
        R.layout.bottom_sheet_subtitle_holder,
        parent,
        false
    ), 14
) {

    /**
     * The field is named text but reads the view with id title.
     */
    val text: TextView = itemView.findViewById(R.id.title)
}
