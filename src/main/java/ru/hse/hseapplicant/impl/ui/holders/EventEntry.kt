package ru.hse.hseapplicant.impl.ui.holders

import android.view.ViewGroup
import com.ixbefen.common.BaseDataEntry
import ru.hse.hsepplicant.domain.EventEntity

/**
 * An event row: dates, title and place.
 */
class EventEntry(event: EventEntity) : BaseDataEntry<EventEntity, EventHolder>(event) {
    override fun createViewHolder(parent: ViewGroup) = EventHolder.inflate(parent)
}
