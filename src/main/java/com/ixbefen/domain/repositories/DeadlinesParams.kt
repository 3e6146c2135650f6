/*
 * Paging input for deadline loads; the page size defaults to 40.
 */
package com.ixbefen.domain.repositories

data class DeadlinesParams(
    val cursor: String? = null,
    val count: Int = 40
)
