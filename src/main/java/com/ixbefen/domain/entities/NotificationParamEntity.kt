package com.ixbefen.domain.entities

import com.ixbefen.common.domain.entities.BaseEntity
import kotlinx.parcelize.Parcelize

/**
 * One notification setting: state tells whether that category is sent.
 */
@Parcelize
data class NotificationParamEntity(
    val id: String,
    val category: String?,
    val title: String?,
    val state: Boolean?
) : BaseEntity
