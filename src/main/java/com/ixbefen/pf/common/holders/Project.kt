/*
 * Adapter entry pairing a ProjectEntity with a canApply flag; its view holder comes from
 * ProjectItemHolder.inflate.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup

import com.ixbefen.common.entries.Entry
import com.ixbefen.domain.entities.ProjectEntity

data class Project(
    val project: ProjectEntity,
    val canApply: Boolean
) : Entry<ProjectItemHolder>() {
    override fun createViewHolder(parent: ViewGroup): ProjectItemHolder {
        return ProjectItemHolder.inflate(parent)
    }
}
