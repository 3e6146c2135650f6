/*
 * Shows one library in a list row: bind fills the name and address from a LibraryEntry and sends
 * row taps to that entry's callback.
 */
package com.ixbefen.pf.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.string
import com.ixbefen.pf.R

class LibraryHolder(val view: View) : BaseViewHolder(view) {
    val title: TextView = itemView.findViewById(R.id.title)
    val address: TextView = itemView.findViewById(R.id.address)

    override fun bind(item: Entry<*>) {
        // Entries of any other type leave the row as it was.
        if (item !is LibraryEntry) {
            return
        }
        val data = item.library
        title.text = data.name
        // Falls back to the unknown-address text when the building or its address is null.
        address.text = data.building?.address ?: string(R.string.unknown)
        itemView.onClick {
            // When the entry has no callback, a tap does nothing.
            item.onClick?.invoke()
        }
    }

    companion object {
        fun inflate(parent: ViewGroup): LibraryHolder =
            LibraryHolder(
                LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.library_holder, parent, false)
            )
    }
}
