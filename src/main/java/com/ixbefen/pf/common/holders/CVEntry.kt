/*
 * Describes a CV row with an id, title, date and optional click action, shown through a CvHolder.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup

import com.ixbefen.common.entries.Entry

data class CVEntry(
    val id: String,
    val title: String,
    val date: String,
    val onClick: (() -> Unit)? = null
) : Entry<CvHolder>() {
    override fun createViewHolder(parent: ViewGroup): CvHolder {
        return CvHolder.inflate(parent)
    }
}
