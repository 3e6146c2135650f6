/*
 * A list entry for a mark and its weight, shown by MarkItemHolder; equality compares both values.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup
import com.ixbefen.common.entries.Entry

data class MarkItem(
    val mark: Int,
    val weight: Int
) : Entry<MarkItemHolder>() {
    override fun createViewHolder(parent: ViewGroup): MarkItemHolder =
        MarkItemHolder.inflate(parent = parent)
}
