/*
 * Holds the title, subtitle and optional request status for one vacancy header row, and creates
 * the VacancyHeaderHolder that renders it.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup

import com.ixbefen.common.entries.Entry
import com.ixbefen.domain.entities.VacancyRequestEntity

data class VacancyHeaderEntry(
    val title: String? = "",
    val subtitle: String? = "",
    val status: VacancyRequestEntity?,
) : Entry<VacancyHeaderHolder>() {
    override fun createViewHolder(parent: ViewGroup) = VacancyHeaderHolder.inflate(parent)
}
