package com.ixbefen.domain.repositories

/**
 * Programs of the given campuses; null or empty means all campuses.
 */
class ProgramsParams(
    val campuses: Array<String>? = null
)
