/*
 * Shows whether a library is open, as a green or red status label, along with the next opening
 * time. bind takes these from a LibraryBottomSheetOpenHoursStatusEntry and ignores other entry
 * types.
 */
package com.ixbefen.pf.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.core.common.color
import com.ixbefen.core.common.string
import com.ixbefen.pf.R

class LibraryBottomSheetOpenHourStatusHolder(val view: View) : BaseViewHolder(view) {
    val status = itemView.findViewById<TextView>(R.id.status)
    val time = itemView.findViewById<TextView>(R.id.open_time)

    override fun bind(item: Entry<*>) {
        if (item !is LibraryBottomSheetOpenHoursStatusEntry) return
        // Each branch sets both the text and the colour, so a reused view never keeps the other
        // state's colour.
        if (item.isOpen) {
            status.text = string(R.string.is_open)
            status.setTextColor(color(R.color.progress_green))
        } else {
            status.text = string(R.string.is_closed)
            status.setTextColor(color(R.color.progress_red))
        }
        // nextOpen defaults to null in the entry, which leaves this label empty.
        time.text = item.nextOpen
    }

    companion object {
        fun inflate(parent: ViewGroup): LibraryBottomSheetOpenHourStatusHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.library_bottom_sheet_open_hours_status, parent, false)
            return LibraryBottomSheetOpenHourStatusHolder(view)
        }
    }

}
