/*
 * Binds an AuditoriumTimetableEntry by passing its timetable to the view and scrolling the strip
 * to one hour before the current hour.
 */
package com.ixbefen.search.ui.adapters.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.search.databinding.AuditoriumTimetableHolderBinding
import com.ixbefen.search.ui.views.AuditoriumTimetableView
import java.util.Calendar

class AuditoriumTimetableHolder(
    private val binding: AuditoriumTimetableHolderBinding
) : BaseViewHolder(binding.root) {

    override fun bind(item: Entry<*>) {
        if (item !is AuditoriumTimetableEntry) return
        binding.timetableView.setTimetable(item.timetable)
        // The strip starts an hour before now, so the current time is in view.
        val hour = (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) - 1).coerceAtLeast(0)
        // post waits until the views are laid out so the scroll takes effect. At 14:20 the offset
        // is 13 × hourWidth; before 01:00 it is 0.
        binding.scroll.post {
            binding.scroll.scrollTo((AuditoriumTimetableView.hourWidth * hour).toInt(), 0)
        }
    }

    companion object {
        fun inflate(parent: ViewGroup): AuditoriumTimetableHolder = AuditoriumTimetableHolder(
            AuditoriumTimetableHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
