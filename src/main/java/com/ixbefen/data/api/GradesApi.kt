/*
 * Fetches grades from a single endpoint, either unfiltered or narrowed to one academic year.
 */
package com.ixbefen.data.api

import com.ixbefen.data.common.GradesResult
import retrofit2.http.GET
import retrofit2.http.Query

interface GradesApi {

    @GET(GRADES_ROUTE)
    suspend fun getGrades(): GradesResult

    @GET(GRADES_ROUTE)
    suspend fun getAcademicYearGrades(@Query(ACADEMIC_QUERY) year: String): GradesResult

    companion object {
        const val GRADES_ROUTE = "grades"
        const val ACADEMIC_QUERY = "academic_year"
    }
}
