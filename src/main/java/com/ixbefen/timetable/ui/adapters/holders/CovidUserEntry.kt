/*
 * Wraps one student so CovidUsersAdapter can diff rows by user id and create a CovidUserHolder for
 * each.
 */
package com.ixbefen.timetable.ui.adapters.holders

import android.view.ViewGroup
import com.ixbefen.common.entries.Entry
import com.ixbefen.timetable.domain.entities.TimetableCovidUserEntity

data class CovidUserEntry(
    val user: TimetableCovidUserEntity
) : Entry<CovidUserHolder>() {
    override fun createViewHolder(parent: ViewGroup) = CovidUserHolder.inflate(parent)
}
