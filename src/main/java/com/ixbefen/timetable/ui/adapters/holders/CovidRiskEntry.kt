/*
 * Row for one COVID risk group. The entry inflates CovidRiskHolder, which shows the title and the
 * count and runs the entry's onClick when tapped. A null count is printed as "0". The listener is
 * set again on every bind, so a reused row runs the latest entry's action.
 */
package com.ixbefen.timetable.ui.adapters.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.core.common.bind
import com.ixbefen.timetable.databinding.CovidRiskHolderBinding

/**
 * How many students of a class are in a COVID risk group; a tap lists them.
 */
data class CovidRiskEntry(
    val title: String,
    val counter: Int?,
    val onClick: () -> Unit
) : Entry<CovidRiskHolder>() {
    override fun createViewHolder(parent: ViewGroup) = CovidRiskHolder(
        CovidRiskHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}

class CovidRiskHolder(private val binding: CovidRiskHolderBinding) : BaseViewHolder(binding.root) {
    override fun bind(item: Entry<*>) {
        if (item !is CovidRiskEntry) return
        binding.title bind item.title
        binding.counter bind (item.counter ?: 0).toString()
        itemView.setOnClickListener { item.onClick() }
    }
}
