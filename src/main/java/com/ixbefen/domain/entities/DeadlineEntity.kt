package com.ixbefen.domain.entities

import com.ixbefen.common.domain.entities.BaseEntity
import kotlinx.parcelize.Parcelize

/**
 * A course deadline. The times are epoch milliseconds.
 */
@Parcelize
data class DeadlineEntity(
    val id: String,
    val createdBy: String? = null,
    val discipline: String? = null,
    val title: String? = null,
    val description: String? = null,
    val expiresAt: Long? = null,
    val createdAt: Long? = null,
    val updatedAt: Long? = null,
    val shareInfo: String? = null
) : BaseEntity
