package com.ixbefen.timetable.domain.entities

import com.ixbefen.common.domain.entities.BaseEntity
import kotlinx.parcelize.Parcelize

/**
 * A student of a class in a COVID risk group.
 */
@Parcelize
data class TimetableCovidUserEntity(
    val id: String?,
    val email: String?,
    val fullName: String?,
    val avatarUrl: String?,
    val description: String?
) : BaseEntity
