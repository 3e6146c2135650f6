/*
 * Shows one opening-hours row of days and time, filled by bind from a
 * LibraryBottomSheetOpenHoursRow; any other entry leaves the views unchanged.
 */
package com.ixbefen.pf.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.pf.R

class LibraryBottomSheetOpenHourRowHolder(val view: View) : BaseViewHolder(view) {
    val day = itemView.findViewById<TextView>(R.id.day)
    val time = itemView.findViewById<TextView>(R.id.time)

    override fun bind(item: Entry<*>) {
        if (item !is LibraryBottomSheetOpenHoursRow) return
        day.text = item.days
        // time may be null, which a TextView shows as empty text.
        time.text = item.time
    }

    companion object {
        fun inflate(parent: ViewGroup): LibraryBottomSheetOpenHourRowHolder {
            // Passing parent with false applies its layout params without attaching the view.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.library_bottom_sheet_open_hours_row, parent, false)
            return LibraryBottomSheetOpenHourRowHolder(view)
        }
    }
}
