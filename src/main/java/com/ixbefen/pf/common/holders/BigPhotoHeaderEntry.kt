/*
 * Data for a header row with photo strings and optional header, title and subtitle, shown by
 * BigPhotoHeaderHolder; equal fields make entries equal.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup
import com.ixbefen.common.entries.Entry

data class BigPhotoHeaderEntry(
    val photo: List<String>,
    val header: String?,
    val title: String?,
    val subtitle: String?
) : Entry<BigPhotoHeaderHolder>() {

    override fun createViewHolder(parent: ViewGroup): BigPhotoHeaderHolder {
        return BigPhotoHeaderHolder.inflate(parent)
    }

}
