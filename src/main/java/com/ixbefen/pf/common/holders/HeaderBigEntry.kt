/*
 * Defines a data class entry for a large header with an optional title, so equality compares the
 * title.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup

import com.ixbefen.common.entries.Entry

data class HeaderBigEntry(
    val title: String?
) : Entry<HeaderBigHolder>() {
    override fun createViewHolder(parent: ViewGroup): HeaderBigHolder {
        return HeaderBigHolder.inflate(parent)
    }
}
