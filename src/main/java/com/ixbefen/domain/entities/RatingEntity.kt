package com.ixbefen.domain.entities

import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.common.domain.entities.UserEntity
import kotlinx.parcelize.Parcelize

/**
 * One student's row of a rating: index is the place, delta the change of place.
 */
@Parcelize
data class RatingEntity(
    val id: String,
    val title: String?,
    val email: String?,
    val credits: Int,
    val gpa: String?,
    val gradeMid: String?,
    val index: Int,
    val percentile: String?,
    val delta: Int,
    val deltaPercentile: Float,
    var profile: UserEntity?,
    val gradeMin: String?,
    val total: Int?
) : BaseEntity
