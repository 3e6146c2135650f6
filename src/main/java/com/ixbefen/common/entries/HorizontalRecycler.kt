package com.ixbefen.common.entries

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontally scrolling row of entries; [itemMargin] is the gap in pixels between them.
 */
data class HorizontalRecycler(
    val data: List<Entry<*>>,
    val layoutManager: RecyclerView.LayoutManager,
    val itemMargin: Int = 0
) : Entry<HorizontalRecyclerHolder>() {
    override fun createViewHolder(parent: ViewGroup) = HorizontalRecyclerHolder.inflate(parent)
}
