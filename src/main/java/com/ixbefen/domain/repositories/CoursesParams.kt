/*
 * Course query parameters: count defaults to 40, year to 0, and cursor, type and courseId to null.
 */
package com.ixbefen.domain.repositories

data class CoursesParams(
    val cursor: String? = null,
    var count: Int = 40,
    var type: String? = null, // одно из TYPE_X
    var year: Int = 0,
    var courseId: String? = null
) {
    /**
     * Holds the string constants that the type field accepts.
     */
    companion object {
        const val TYPE_MAIN = "COURSE_TYPE_MAIN"
        const val TYPE_MINOR = "COURSE_TYPE_MINOR"
        const val TYPE_OPTIONAL = "COURSE_TYPE_OPTIONAL"
    }
}
