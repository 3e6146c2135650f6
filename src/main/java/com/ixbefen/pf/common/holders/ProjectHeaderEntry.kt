/*
 * Carries the header's title, type text, icon resource, tint color and raw status string, and
 * creates its ProjectHeaderHolder through that holder's inflate.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup

import com.ixbefen.common.entries.Entry

data class ProjectHeaderEntry(val title: String?,
                              val icon: Int?,
                              val color: Int?,
                              val type: String?,
                              val status: String?) : Entry<ProjectHeaderHolder>() {
    override fun createViewHolder(parent: ViewGroup): ProjectHeaderHolder {
        return ProjectHeaderHolder.inflate(parent)
    }
}
