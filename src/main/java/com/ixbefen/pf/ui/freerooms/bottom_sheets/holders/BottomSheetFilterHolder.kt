/*
 * Inflates the filter row layout and caches its label, checkbox and image views once, at
 * construction, for later binding.
 */
package com.ixbefen.pf.ui.freerooms.bottom_sheets.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.ixbefen.core.ui.bottomsheets.BaseBottomSheetHolder
import com.ixbefen.pf.R

class BottomSheetFilterHolder(parent: ViewGroup) : BaseBottomSheetHolder(
    LayoutInflater.from(parent.context).inflate(
        R.layout.bottom_sheet_filter_holder,
        parent,
        false
    ), 13
) {

    val text: TextView = itemView.findViewById(R.id.text)
    val checkbox: ImageView = itemView.findViewById(R.id.checkbox)
    /**
     * A missing filter_img id throws when the holder is built, because the field is non-null.
     */
    val img: ImageView = itemView.findViewById(R.id.filter_img)

}
