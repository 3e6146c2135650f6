package com.ixbefen.common.entries

import android.view.ViewGroup

/**
 * A full-width 8dp band that separates sections.
 */
class BigDividerEntry : Entry<DividerHolder>() {
    override fun createViewHolder(parent: ViewGroup) = DividerHolder.inflate(parent)
}
