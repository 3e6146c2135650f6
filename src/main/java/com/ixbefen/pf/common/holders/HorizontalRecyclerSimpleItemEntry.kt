/*
 * Carries the nullable title, subtitle, avatar URL and click action for
 * HorizontalRecyclerSimpleHolder. That holder handles a null image or a null action without error.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup

import com.ixbefen.common.entries.Entry

class HorizontalRecyclerSimpleItemEntry(
    val title : String?,
    val subtitle : String?,
    val image : String?,
    val action : (() -> Unit)?
) : Entry<HorizontalRecyclerSimpleHolder>() {
    override fun createViewHolder(parent: ViewGroup): HorizontalRecyclerSimpleHolder {
        return HorizontalRecyclerSimpleHolder.inflate(parent)
    }
}
