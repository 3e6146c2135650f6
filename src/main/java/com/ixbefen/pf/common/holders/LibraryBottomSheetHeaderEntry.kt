/*
 * Wraps one library as a bottom-sheet header entry whose view comes from
 * LibraryBottomSheetHeaderHolder.inflate.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup
import com.ixbefen.common.entries.Entry
import com.ixbefen.domain.entities.LibrariesEntity

class LibraryBottomSheetHeaderEntry(val library: LibrariesEntity) : Entry<LibraryBottomSheetHeaderHolder>() {

    override fun createViewHolder(parent: ViewGroup): LibraryBottomSheetHeaderHolder {
        return LibraryBottomSheetHeaderHolder.inflate(parent)
    }
}
