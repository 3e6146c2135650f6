package com.ixbefen.common.entries

import android.view.ViewGroup

/**
 * A full-row placeholder with image, title, subtitle and an optional button.
 */
data class EmptyViewEntry(
    val title: String?,
    val subtitle: String?,
    val icon: Int?,
    val buttonText: String?,
    val action: (() -> Unit)?
) : Entry<EmptyViewHolder>() {
    override fun createViewHolder(parent: ViewGroup) = EmptyViewHolder.inflate(parent)
}
