/*
 * Wraps one library book as a list entry; LibraryBookHolder.inflate builds its view, and the
 * holder reads isClickable while binding.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup
import com.ixbefen.common.entries.Entry
import com.ixbefen.domain.entities.LibraryBookEntity

class LibraryBookEntry(
    var book: LibraryBookEntity,
    val isClickable: Boolean = true
) : Entry<LibraryBookHolder>() {
    override fun createViewHolder(parent: ViewGroup): LibraryBookHolder {
        return LibraryBookHolder.inflate(parent)
    }
}
