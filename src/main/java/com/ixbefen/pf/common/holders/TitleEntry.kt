/*
 * A list entry carrying one heading string, displayed by SimpleTitleHolder.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup
import com.ixbefen.common.entries.Entry

data class TitleEntry(val text: String) : Entry<SimpleTitleHolder>() {

    override fun createViewHolder(parent: ViewGroup) = SimpleTitleHolder.inflate(parent)
}
