/*
 * Wraps a TaskServiceEntity as a list entry whose view holder is a ServiceHolder inflated into the
 * parent.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup
import com.ixbefen.common.entries.Entry
import com.ixbefen.domain.entities.TaskServiceEntity

data class ServiceItemEntry(val service: TaskServiceEntity) : Entry<ServiceHolder>() {
    override fun createViewHolder(parent: ViewGroup): ServiceHolder = ServiceHolder.inflate(parent)
}
