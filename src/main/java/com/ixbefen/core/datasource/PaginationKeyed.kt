package com.ixbefen.core.datasource

/**
 * A page continued by its key, e.g. a cursor or the id of its last item. success tells whether
 * the page came from a load that succeeded.
 */
open class PaginationKeyed<out T, K>(
    list: List<T>?,
    val key: K?,
    obj: Any? = null,
    val success: Boolean = true
) : PaginationResult<T>(list, obj)
