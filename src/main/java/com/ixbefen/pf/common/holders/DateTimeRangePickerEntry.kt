/*
 * Declares a list entry for DateTimeRangePickerHolder that carries a day and a start/end range, a
 * minimum range and a callback taking three dates.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup
import com.ixbefen.common.entries.Entry
import java.util.Date

class DateTimeRangePickerEntry(
    val data: Data = Data(),
    val minRange: Int = 0,
    val callback: (Date, Date, Date) -> Unit,
): Entry<DateTimeRangePickerHolder>(){
    override fun createViewHolder(parent: ViewGroup): DateTimeRangePickerHolder {
        return DateTimeRangePickerHolder.inflate(parent)
    }
    /**
     * Each field defaults to the moment the Data object is created. The fields are mutable, so a
     * holder can change them in place.
     */
    data class Data(var date: Date = Date(), var start: Date = Date(), var end: Date = Date())
}
