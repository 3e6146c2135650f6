package com.ixbefen.domain.entities

import com.ixbefen.common.domain.entities.BaseEntity
import kotlinx.parcelize.Parcelize

/**
 * A campus's lesson time grid: grid holds the lesson times, such as "09:30-10:50", in order, and
 * offset is the campus's time zone as hours from GMT.
 */
@Parcelize
data class CampusGridEntity(
    val campus: String,
    val grid: List<String>?,
    val offset: Int
) : BaseEntity
