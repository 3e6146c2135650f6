package com.ixbefen.timetable.domain.repositories

import com.ixbefen.common.domain.entities.BaseEntity

/**
 * One page of a timetable. data is the very list given as items, so changes to one show in the
 * other.
 */
class TimetableResult(
    items: List<BaseEntity>,
    val hasNext: Boolean
) {
    val data: List<BaseEntity> = items
}
