package com.ixbefen.domain.entities

import com.ixbefen.common.domain.entities.BaseEntity
import kotlinx.parcelize.Parcelize

/**
 * A service the user can order. A service with a category opens that category's services;
 * otherwise url opens the service itself.
 */
@Parcelize
data class TaskServiceEntity(
    val id: String?,
    val name: String?,
    val description: String?,
    val icon: String?,
    val category: String?,
    val url: String?
) : BaseEntity
