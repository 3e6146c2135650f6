package com.ixbefen.domain.usecases

import com.ixbefen.core.datasource.PaginationKeyed

/**
 * One loaded page keyed by K, and whether another page may follow.
 */
class LoadResult<K, T>(
    val paginationResult: PaginationKeyed<T, K>?,
    val hasMore: Boolean
)
