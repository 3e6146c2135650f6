/*
 * Defines an entry for a header with a nullable image URL, a nullable title and an optional
 * subtitle, shown by SideImageTitleSubtitleHolder.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup

import com.ixbefen.common.entries.Entry

class HeaderSideImageTitleSubtitleEntry(
    val imageUrl: String?,
    val title: String?,
    val subtitle: String? = null
) : Entry<SideImageTitleSubtitleHolder>() {
    override fun createViewHolder(parent: ViewGroup): SideImageTitleSubtitleHolder {
        return SideImageTitleSubtitleHolder.inflate(parent)
    }
}
