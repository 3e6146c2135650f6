package com.ixbefen.domain.entities

/**
 * The student's grades, and the academic years that have grades, newest first.
 */
data class GradesEntity(
    val availableAcademicYears: List<String>?,
    val items: List<GradesItemEntity>?
)
