package com.ixbefen.domain.entities

import com.ixbefen.common.domain.entities.BaseEntity
import kotlinx.parcelize.Parcelize

/**
 * level is the id of a LanguageLevel.
 */
@Parcelize
data class CvLanguageEntity(
    var name: String?,
    var level: String?
) : BaseEntity
