package com.ixbefen.domain.repositories

/**
 * Filter for the bookable rooms of one building. start and end are date-times as the server
 * takes them; a null bound leaves that side open.
 */
data class RoomsParams(
    val start: String? = null,
    val end: String? = null,
    val capacity: Int = 0,
    val roomType: List<String>? = null,
    val smartId: String? = null
)
