package com.ixbefen.common.entries

import android.view.ViewGroup

/**
 * A compact row with a small icon, a title, an optional [subtitle] and an optional arrow.
 */
data class SmallIconItemEntry(
    val title: String,
    val icon: Int,
    val subtitle: String? = null,
    val showArrow: Boolean = false,
    val onClick: () -> Unit
) : Entry<IconItemHolder>() {
    override fun createViewHolder(parent: ViewGroup) = IconItemHolder.inflateSmall(parent)
}
