package com.ixbefen.domain.repositories

/**
 * cursorId is the cursor of the previous page, null for the first one.
 */
data class HistoryRequestParams(
    val cursorId: String? = null
)
