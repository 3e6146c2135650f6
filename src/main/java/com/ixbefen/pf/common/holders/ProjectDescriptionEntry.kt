/*
 * Holds the short and long description plus an expanded flag that ProjectDescriptionHolder changes
 * in place, so the expansion stays with the entry when it is rebound.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup

import com.ixbefen.common.entries.Entry

data class ProjectDescriptionEntry(var description: String?, var descriptionLong: String?, var expanded: Boolean = false) : Entry<ProjectDescriptionHolder>() {
    override fun createViewHolder(parent: ViewGroup): ProjectDescriptionHolder {
        return ProjectDescriptionHolder.inflate(parent)
    }
}
