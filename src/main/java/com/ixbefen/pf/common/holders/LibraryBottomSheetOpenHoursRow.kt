/*
 * Holds one opening-hours line, made of a days label and an optional time, which
 * LibraryBottomSheetOpenHourRowHolder renders.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup
import com.ixbefen.common.entries.Entry

class LibraryBottomSheetOpenHoursRow(
    val days: String,
    val time: String?
) : Entry<LibraryBottomSheetOpenHourRowHolder>() {

    override fun createViewHolder(parent: ViewGroup): LibraryBottomSheetOpenHourRowHolder {
        return LibraryBottomSheetOpenHourRowHolder.inflate(parent)
    }

}
