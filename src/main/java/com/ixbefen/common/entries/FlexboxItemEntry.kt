/*
 * Entry for plain string chips: each name is looked up in icons, and accent styles every chip
 * alike.
 */
package com.ixbefen.common.entries

import android.view.ViewGroup

data class FlexboxItemEntry(
    val items: List<String>,
    val title: String? = null,
    val icons: Map<String, Int>? = null,
    val accent: Boolean = true
) : Entry<FlexboxHolder>() {
    override fun createViewHolder(parent: ViewGroup) = FlexboxHolder.inflate(parent)
}
