/*
 * Declares the Retrofit calls for courses: a paged, body-filtered list and a single course. Both
 * are addressed as courses/{Id} and are told apart only by POST versus GET.
 */
package com.ixbefen.data.api

import com.ixbefen.data.common.CourseResult
import com.ixbefen.data.common.CoursesListResult
import com.ixbefen.data.models.requests_body.GetCoursesRequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CoursesApi {

    /**
     * Этот метод возвращает все курсы
     */
    @POST("$ROUTE/{$ID}")
    suspend fun getCourses(
        @Path(ID) id: String?,
        @Query(CURSOR) cursor: String?,
        @Query(COUNT) count: Int,
        @Body params: GetCoursesRequestBody
    ): CoursesListResult

    /**
     * Этот метод возвращает 1 курс по его ID
     */
    @GET("${ROUTE}/{$ID}")
    suspend fun getById(@Path(ID) id: String): CourseResult

    /**
     * Retrofit throws instead of building a URL when a path value is null, so a null id passed to
     * getCourses fails the call before any request is sent.
     */
    companion object {
        const val ROUTE = "courses"
        const val ID = "Id"
        const val CURSOR = "cursor"
        const val COUNT = "count"
    }
}
