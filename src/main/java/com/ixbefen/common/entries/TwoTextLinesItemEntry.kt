package com.ixbefen.common.entries

import android.graphics.Typeface
import android.view.ViewGroup

/**
 * A caption line over a value line. [onClick] reacts to a tap on the row, [onClickTextLine2] to a
 * tap on the value only (the value is then drawn as a link). Null fonts keep the layout's.
 */
data class TwoTextLinesItemEntry(
    val title: String?,
    val text: CharSequence?,
    val onClickTextLine2: (() -> Unit)? = null,
    val onClick: (() -> Unit)? = null,
    val titleFont: Typeface? = null,
    val valueFont: Typeface? = null
) : Entry<TwoTextLinesItemHolder>() {
    override fun createViewHolder(parent: ViewGroup) = TwoTextLinesItemHolder.inflate(parent)
}
