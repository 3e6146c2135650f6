package com.ixbefen.common.entries

import android.view.ViewGroup
import androidx.annotation.ColorInt

/**
 * A centred secondary-colour text on an optional background colour.
 */
data class TextCenteredEntry(
    val text: CharSequence,
    @ColorInt val backgroundColor: Int? = null
) : Entry<TextHolder>() {
    override fun createViewHolder(parent: ViewGroup) = TextHolder.inflate(parent)
}
