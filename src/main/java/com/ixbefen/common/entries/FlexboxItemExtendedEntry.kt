/*
 * Entry for chips described by FlexBoxItem, so each chip sets its own icon, accent and color.
 */
package com.ixbefen.common.entries

import android.view.ViewGroup

data class FlexboxItemExtendedEntry(
    val items: List<FlexboxHolder.FlexBoxItem>,
    val title: String? = null,
    val accent: Boolean = true
) : Entry<FlexboxHolder>() {
    override fun createViewHolder(parent: ViewGroup) = FlexboxHolder.inflate(parent)
}
