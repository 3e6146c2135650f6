/*
 * Inflates rooms_no_data_holder and caches its mascot image, title and subtitle views, looked up
 * once at construction.
 */
package com.ixbefen.pf.ui.freerooms.bottom_sheets.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.ixbefen.core.ui.bottomsheets.BaseBottomSheetHolder
import com.ixbefen.pf.R

class MascotHolder(parent: ViewGroup) : BaseBottomSheetHolder(
    LayoutInflater.from(parent.context).inflate(
        R.layout.rooms_no_data_holder,
        parent,
        false
    ), 16
) {

    /**
     * Each lookup below runs after the base constructor, so itemView already holds the inflated
     * layout.
     */
    val img: ImageView = itemView.findViewById(R.id.mascot_img)
    val title: TextView = itemView.findViewById(R.id.title)
    val subtitle: TextView = itemView.findViewById(R.id.subtitle)


}
