package com.ixbefen.domain.entities

import com.ixbefen.common.domain.entities.BaseEntity
import kotlinx.parcelize.Parcelize

/**
 * A claim made by the user, or a task given to the user. url opens it on the web.
 */
@Parcelize
data class TaskClaimEntity(
    val id: String?,
    val text: String?,
    val stateName: String?,
    val url: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val applicant: TaskClaimPersonEntity?,
    val executor: TaskClaimPersonEntity?
) : BaseEntity
