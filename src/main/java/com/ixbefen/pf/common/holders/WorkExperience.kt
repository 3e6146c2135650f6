/*
 * Holds one work-experience record as a list entry. createViewHolder inflates a
 * WorkExperienceHolder, which displays these fields and runs onClick when the row is tapped.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup
import com.ixbefen.common.entries.Entry

class WorkExperience(
    val dateRange: String,
    val companyName: String,
    val positionName: String,
    val aboutCompany: String?,
    val duties: List<String>,
    val achievements: List<String>,
    val onClick: (() -> Unit)? = null
) : Entry<WorkExperienceHolder>() {

    override fun createViewHolder(parent: ViewGroup): WorkExperienceHolder {
        return WorkExperienceHolder.inflate(parent)
    }
}
