package com.ixbefen.common.entries

import android.graphics.Typeface
import android.view.ViewGroup

/**
 * A menu-like row: icon, title and an arrow. A positive [counter] shows that number in a badge,
 * a negative one shows a dot, and 0 shows nothing.
 */
data class IconItemEntry(
    val title: String,
    val icon: Int,
    var counter: Int = 0,
    val font: Typeface? = null,
    val clickListener: (() -> Unit)? = null
) : Entry<IconItemHolder>() {
    override fun createViewHolder(parent: ViewGroup) = IconItemHolder.inflate(parent)
}
