/*
 * Fetches timetable lessons from ruz/lessons with one required start value and optional filters by
 * email, student, lecturer, group, auditorium and discipline.
 */
package com.ixbefen.data.api

import com.ixbefen.data.common.TimetableListResult
import retrofit2.http.GET
import retrofit2.http.Query

interface RuzApi {

    @GET(LESSONS_ROUTE)
    suspend fun getTimetable(
        @Query(START) start: String,
        @Query(OFFSET) offset: Int?,
        @Query(EMAIL) email: String?,
        @Query(COUNT) count: Int?,
        @Query(STUDENT) student: Int?,
        @Query(LECTURER) lecturer: Int?,
        @Query(GROUP) group: String?,
        @Query(AUDITORIUM) auditorium: String?,
        @Query(DISCIPLINE) discipline: String?
    ): TimetableListResult

    companion object {
        const val ROUTE = "ruz"
        const val LESSONS_ROUTE = "$ROUTE/lessons"
        const val START = "start"
        const val OFFSET = "offset"
        const val EMAIL = "email"
        const val COUNT = "count"
        const val STUDENT = "student"
        const val LECTURER = "lecturer"
        const val GROUP = "group"
        const val AUDITORIUM = "auditorium"
        const val DISCIPLINE = "discipline"
    }
}
