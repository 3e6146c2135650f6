/*
 * Describes a square tile: a required title, an optional subtitle, a background given as a
 * resource id or a URL, a colour filter and a click action. The holder prefers bgRes over bgUrl.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup

import com.ixbefen.common.entries.Entry

class HorizontalRecyclerSquareItem(
    val title : String,
    val subtitle : String? = null,
    val bgRes : Int? = null,
    val bgUrl : String? = null,
    val filter : Int? = 0x950050CF.toInt(),
    val action : (() -> Unit)?
) : Entry<HorizontalRecyclerSquareItemHolder>() {
    override fun createViewHolder(parent: ViewGroup): HorizontalRecyclerSquareItemHolder {
        return HorizontalRecyclerSquareItemHolder.inflate(parent)
    }
}
