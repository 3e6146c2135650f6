/*
 * Carries a library's open or closed state and optional next-opening text for
 * LibraryBottomSheetOpenHourStatusHolder to display.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup
import com.ixbefen.common.entries.Entry

class LibraryBottomSheetOpenHoursStatusEntry(
    val isOpen: Boolean,
    val nextOpen: String? = null,
) : Entry<LibraryBottomSheetOpenHourStatusHolder>() {
    override fun createViewHolder(parent: ViewGroup): LibraryBottomSheetOpenHourStatusHolder {
        return LibraryBottomSheetOpenHourStatusHolder.inflate(parent)
    }
}
