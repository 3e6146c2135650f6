/*
 * Holds a CV completeness value, which CvCompletenessHolder scales by 100 for its bar and label.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup
import com.ixbefen.common.entries.Entry

data class CvCompletenessEntry(
    val completeness: Float
): Entry<CvCompletenessHolder>(){
    override fun createViewHolder(parent: ViewGroup): CvCompletenessHolder {
        return CvCompletenessHolder.inflate(parent)
    }
}
