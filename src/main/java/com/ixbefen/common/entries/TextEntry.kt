package com.ixbefen.common.entries

import android.view.ViewGroup

/**
 * A paragraph of text. [secondaryColor] draws it in the secondary colour, [title] in bold,
 * [textSize] in sp overrides the size, [markdown] renders the text as Markdown, and [needCollapse]
 * shows the first lines only until the text is tapped.
 */
data class TextEntry(
    val text: CharSequence,
    val secondaryColor: Boolean = false,
    val textSize: Float? = null,
    val title: Boolean = false,
    val markdown: Boolean = false,
    val needCollapse: Boolean = false
) : Entry<TextHolder>() {
    override fun createViewHolder(parent: ViewGroup) = TextHolder.inflate(parent)
}
