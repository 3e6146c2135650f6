package com.ixbefen.common.entries

import android.view.ViewGroup

/**
 * A bold title line over a plain text line.
 */
data class TwoLinesBoldTitleItemEntry(
    val title: String?,
    val text: String?
) : Entry<TwoTextLinesItemHolder>() {
    override fun createViewHolder(parent: ViewGroup) = TwoTextLinesItemHolder.inflate(parent)
}
