/*
 * Holds the two texts of a grade row, a primary-style flag and an optional click callback, and
 * builds its GradesLeftRightTextHolder.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup
import com.ixbefen.common.entries.Entry

class GradesLeftRightTextItemEntry(
    val leftText: String,
    val rightText: String,
    val isPrimary: Boolean = false,
    val onClick: (() -> Unit)? = null,
) : Entry<GradesLeftRightTextHolder>() {

    override fun createViewHolder(parent: ViewGroup)  = GradesLeftRightTextHolder.inflate(parent)
}
