/*
 * A list entry for one employer, keyed by id and shown through EmployerItemHolder. The name
 * defaults to an empty string, while the subtitle and image URL default to null.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup
import com.ixbefen.common.entries.Entry

data class EmployerEntry(
    val id: String,
    val name: String? = "",
    val subtitle: String? = null,
    val imageUrl: String? = null) : Entry<EmployerItemHolder>(

) {
    override fun createViewHolder(parent: ViewGroup) = EmployerItemHolder.inflate(parent)
}
