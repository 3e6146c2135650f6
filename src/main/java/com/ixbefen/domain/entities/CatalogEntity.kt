package com.ixbefen.domain.entities

import com.ixbefen.common.domain.entities.BaseEntity
import kotlinx.parcelize.Parcelize

/**
 * One item of a server catalog.
 */
@Parcelize
data class CatalogEntity(
    val id: String?,
    val name: String?,
    val description: String? = null
) : BaseEntity
