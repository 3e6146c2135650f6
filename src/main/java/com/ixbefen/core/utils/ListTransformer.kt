package com.ixbefen.core.utils

/**
 * Turns one entity into the list of entries that show it.
 */
interface ListTransformer<T> {

    fun transform(obj: T): List<T>?
}
