/*
 * A list entry for one employer cover image, holding its URL, whether it fills the full width, and
 * an optional click callback.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup
import android.widget.ImageView
import com.ixbefen.common.entries.Entry

data class EmployerCover(
    val coverUrl: String,
    val isSingleCover: Boolean = true,
    val onClick: ((image: ImageView) -> Unit)? = null
) : Entry<EmployerCoverHolder>() {

    override fun createViewHolder(parent: ViewGroup): EmployerCoverHolder {
        return EmployerCoverHolder.inflate(parent)
    }
}
