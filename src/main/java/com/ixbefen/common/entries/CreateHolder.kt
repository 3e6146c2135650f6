@file:JvmName("CreateHolder")

package com.ixbefen.common.entries

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Builds the holder for an entry view type, as returned by Entry.viewType.
 */
fun createHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = Entry.holderFor(parent, viewType)

/**
 * Binds the entry when the holder is an entry holder; other holders are left alone. A disabled
 * entry is drawn dimmed.
 */
fun bindHolder(holder: RecyclerView.ViewHolder, entry: Entry<*>) {
    if (holder is BaseViewHolder) {
        holder.bind(entry)
        holder.itemView.alpha = if (entry.isEnabled) 1f else 0.5f
    }
}
