/*
 * Wraps a LibraryNewsEntity as a list entry whose rows are built by LibraryNewsHolder.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup
import com.ixbefen.common.entries.Entry
import com.ixbefen.domain.entities.LibraryNewsEntity

class LibraryNewsEntry(val newsEntity: LibraryNewsEntity) : Entry<LibraryNewsHolder>() {
    override fun createViewHolder(parent: ViewGroup): LibraryNewsHolder =
        LibraryNewsHolder.inflate(parent)
}
