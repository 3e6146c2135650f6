package com.ixbefen.domain.usecases

import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.core.datasource.PaginationKeyed

/**
 * One loaded page of notifications, whether another page may follow, and when the feed was last
 * viewed (in NotificationEntity.inputFormatter's format).
 */
class NotificationsLoadResult(
    val paginationResult: PaginationKeyed<BaseEntity, String>?,
    val hasMore: Boolean,
    val lastView: String?
)
