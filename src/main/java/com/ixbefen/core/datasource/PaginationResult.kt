package com.ixbefen.core.datasource

/**
 * One page of a paginated list. obj carries whatever the source needs to continue from it.
 */
open class PaginationResult<out T>(
    val list: List<T>?,
    val obj: Any? = null
)
