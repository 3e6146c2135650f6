/*
 * Carries the title text for a grade details row and builds its GradeDetailsTitleHolder.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup
import com.ixbefen.common.entries.Entry

class GradeDetailsTitleEntry(val text : String) : Entry<GradeDetailsTitleHolder>() {
    override fun createViewHolder(parent: ViewGroup) = GradeDetailsTitleHolder.inflate(parent)
}
