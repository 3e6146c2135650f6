package com.ixbefen.domain.entities

import com.ixbefen.common.domain.entities.BaseEntity
import kotlinx.parcelize.Parcelize

/**
 * One office of an employer.
 */
@Parcelize
data class EmployerContactsEntity(
    val name: String?,
    val address: String?
) : BaseEntity
