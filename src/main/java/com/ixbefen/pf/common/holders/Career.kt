/*
 * Wraps one VacancyEntity as a list row that is shown through a VacancyItemHolder.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup

import com.ixbefen.common.entries.Entry
import com.ixbefen.domain.entities.VacancyEntity

data class Career(val vacancy: VacancyEntity) : Entry<VacancyItemHolder>() {
    override fun createViewHolder(parent: ViewGroup): VacancyItemHolder {
        return VacancyItemHolder.inflate(parent)
    }

}
