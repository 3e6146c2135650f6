package com.ixbefen.timetable.domain.repositories

/**
 * Query of the students of a class (ruzId) in a risk group; cursor is the page to continue from.
 */
data class UsersRequestParams(
    val ruzId: String? = null,
    val risk: String? = null,
    val cursor: String? = null,
    val search: String? = null
)
