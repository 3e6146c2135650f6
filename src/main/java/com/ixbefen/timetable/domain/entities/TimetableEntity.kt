package com.ixbefen.timetable.domain.entities

import com.ixbefen.common.domain.entities.BaseEntity
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * One class of the timetable. Numeric fields the backend leaves out arrive as 0.
 */
@Parcelize
data class TimetableEntity(
    val id: String,
    val building: String?,
    val type: String?,
    val lecturerName: String?,
    val lecturerId: Int,
    val lecturerEmail: String?,
    val lecturerAvatarUrl: String?,
    val stream: String?,
    val auditorium: String?,
    val auditoriumId: Int,
    val dateStart: Date?,
    val dateEnd: Date?,
    val importanceLevel: Int,
    val buildingId: Int,
    val city: String?,
    val discipline: String?,
    val disciplineLink: String?,
    val lessonNumberStart: Int,
    val lessonNumberEnd: Int,
    val note: String?,
    val hash: String?,
    val streamLinks: ArrayList<TimetableStream>?,
    val covidRisks: TimetableCovidRiskEntity?,
    val lecturerProfiles: ArrayList<TimetableLecturer>?
) : BaseEntity
