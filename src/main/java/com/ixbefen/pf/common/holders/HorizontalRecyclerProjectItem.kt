/*
 * Pairs a ProjectEntity with HorizontalRecyclerProjectHolder. createViewHolder inflates the
 * holder, and its bind then reads project.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup

import com.ixbefen.common.entries.Entry
import com.ixbefen.domain.entities.ProjectEntity

class HorizontalRecyclerProjectItem(val project : ProjectEntity) : Entry<HorizontalRecyclerProjectHolder>() {
    override fun createViewHolder(parent: ViewGroup): HorizontalRecyclerProjectHolder {
        return HorizontalRecyclerProjectHolder.inflate(parent)
    }
}
