package com.ixbefen.domain.entities

import com.ixbefen.common.domain.entities.BaseEntity
import kotlinx.parcelize.Parcelize

/**
 * A previous education entry of a CV, edited field by field.
 */
@Parcelize
data class CvPastEducationEntity(
    var uni: String? = null,
    var years: String? = null,
    var program: String? = null,
    var degree: String? = null
) : BaseEntity
