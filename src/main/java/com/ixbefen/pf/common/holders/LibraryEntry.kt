/*
 * Pairs a library with an optional click callback as a list entry; data-class equality compares
 * both values.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup
import com.ixbefen.common.entries.Entry
import com.ixbefen.domain.entities.LibrariesEntity

data class LibraryEntry(
    val library: LibrariesEntity,
    val onClick: (() -> Unit)?
) : Entry<LibraryHolder>() {
    override fun createViewHolder(parent: ViewGroup): LibraryHolder {
        return LibraryHolder.inflate(parent)
    }
}
