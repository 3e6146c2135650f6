package com.ixbefen.common.domain.entities

/**
 * One page of a cursor-paged list: the items, whether more follow, and the cursor of the next page.
 */
data class ListEntity<out E>(
    val hasMore: Boolean,
    val data: List<E>?,
    val nextCursor: String?
)
