package com.ixbefen.domain.entities

import com.ixbefen.common.domain.entities.BaseEntity
import kotlinx.parcelize.Parcelize

/**
 * A grade: tenPointsScale and fivePointsScale are absent for pass/fail results, which isPassed
 * gives.
 */
@Parcelize
data class GradeEntity(
    val tenPointsScale: Int?,
    val fivePointsScale: Int?,
    val isPassed: Boolean
) : BaseEntity
