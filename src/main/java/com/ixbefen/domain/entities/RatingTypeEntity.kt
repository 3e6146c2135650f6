package com.ixbefen.domain.entities

import com.ixbefen.common.domain.entities.BaseEntity
import kotlinx.parcelize.Parcelize

/**
 * A rating one can be ranked in, such as a year's or a module's.
 */
@Parcelize
data class RatingTypeEntity(
    val id: String,
    val title: String?,
    val type: String?,
    val retake: String?,
    val year: String?,
    val module: String?,
    val date: String?
) : BaseEntity
