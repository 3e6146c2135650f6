package com.ixbefen.timetable.domain.repositories

import java.util.Date

/**
 * Query of GET ruz/lessons: classes from start on, offset and count page them; the other fields
 * say whose timetable it is (null ones are left out).
 */
data class TimetableRequestParams(
    var start: Date = Date(),
    var offset: Int? = null,
    var email: String? = null,
    var count: Int? = null,
    var student: Int? = null,
    var lecturer: Int? = null,
    var group: String? = null,
    var auditorium: String? = null,
    var discipline: String? = null
)
