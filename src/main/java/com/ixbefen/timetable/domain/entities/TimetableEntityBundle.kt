package com.ixbefen.timetable.domain.entities

import com.ixbefen.common.domain.entities.BaseEntity
import kotlinx.parcelize.Parcelize

/**
 * One row of the timetable: the classes that start at the same time (one class unless lessons are
 * merged).
 */
@Parcelize
data class TimetableEntityBundle(
    val lessons: List<TimetableEntity>
) : BaseEntity
