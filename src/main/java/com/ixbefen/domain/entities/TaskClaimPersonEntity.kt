package com.ixbefen.domain.entities

import com.ixbefen.common.domain.entities.BaseEntity
import kotlinx.parcelize.Parcelize

/**
 * The applicant or executor of a claim or task.
 */
@Parcelize
data class TaskClaimPersonEntity(
    val fullName: String?,
    val avatar: String?,
    val email: String? = null
) : BaseEntity
