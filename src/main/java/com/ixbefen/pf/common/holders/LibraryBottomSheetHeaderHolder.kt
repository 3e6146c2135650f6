/*
 * Fills a bottom-sheet header with a library's name and building address, and wires an optional
 * route button. bind ignores any entry that is not a LibraryBottomSheetHeaderEntry. When the
 * library has no building or no address, the address falls back to a generic unknown string.
 */
package com.ixbefen.pf.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.common.utils.makeRoute
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.string
import com.ixbefen.pf.R

class LibraryBottomSheetHeaderHolder(val view: View) : BaseViewHolder(view) {

    val title = itemView.findViewById<TextView>(R.id.title)
    val address = itemView.findViewById<TextView>(R.id.address)
    /**
     * Nullable, so the layout may leave the button out, and bind then sets no listener.
     */
    val routeButton: View? = itemView.findViewById(R.id.route_button)

    override fun bind(item: Entry<*>) {
        if (item !is LibraryBottomSheetHeaderEntry) return
        item.apply {
            title.text = library.name
            address.text = library.building?.address ?: string(R.string.unknown)
            routeButton?.onClick {
                // With no building or no coordinates, a tap does nothing.
                val coordinates = library.building?.coordinates ?: return@onClick
                itemView.context.makeRoute(coordinates.lat, coordinates.lng)
            }
        }
    }

    companion object {
        fun inflate(parent: ViewGroup): LibraryBottomSheetHeaderHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.library_bottom_sheet_header, parent, false)
            return LibraryBottomSheetHeaderHolder(view)
        }
    }
}
