/*
 * List entry for one education record. It holds a delete-hint flag and a delete handler that
 * receives that record, and it creates an EducationItemHolder to show it.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup
import com.ixbefen.common.domain.entities.UserEdu
import com.ixbefen.common.entries.Entry

data class EducationEntry(
        val showDeleteHint: Boolean = false,
        val edu: UserEdu,
        val onDeleteClick: (UserEdu) -> Unit,
) : Entry<EducationItemHolder>() {
    override fun createViewHolder(parent: ViewGroup): EducationItemHolder {
        return EducationItemHolder.inflate(parent)
    }
}
