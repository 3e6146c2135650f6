package com.ixbefen.domain.repositories

/**
 * fromId is the cursor of the previous page, "" for the first one.
 */
data class NotificationsParams(
    val fromId: String,
    val count: Int
)
