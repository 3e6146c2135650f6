/*
 * Wraps one HistoryRecordEntity as a list entry. HistoryRecordHolder.inflate builds its row, and
 * the holder reads the record in bind.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup

import com.ixbefen.common.entries.Entry
import com.ixbefen.domain.entities.HistoryRecordEntity

class HistoryRecordEntry(val record: HistoryRecordEntity) : Entry<HistoryRecordHolder>() {
    override fun createViewHolder(parent: ViewGroup): HistoryRecordHolder {
        return HistoryRecordHolder.inflate(parent)
    }
}
