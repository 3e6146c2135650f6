/*
 * Carries a grade for the details screen: an optional ten-point number, an optional five-point
 * label and a pass flag.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup
import com.ixbefen.common.entries.Entry

class GradeDetailsProgressEntry(
    val gradeTen: Int?,
    val gradeFive: String?,
    val isPassed: Boolean,
) : Entry<GradeDetailsProgressHolder>() {
    override fun createViewHolder(parent: ViewGroup) = GradeDetailsProgressHolder.inflate(parent)
}
