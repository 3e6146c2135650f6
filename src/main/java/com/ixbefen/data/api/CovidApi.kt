/*
 * Declares the Retrofit calls for the covid section: reading and editing a form on one path, and a
 * paged timetable lookup.
 */
package com.ixbefen.data.api

import com.ixbefen.data.common.CovidFormResult
import com.ixbefen.data.common.TimetableCovidUserListResult
import com.ixbefen.data.models.CovidFormDataEntity

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CovidApi {
    @GET(FORM_ROUTE)
    suspend fun getForm(): CovidFormResult

    @PUT(FORM_ROUTE)
    suspend fun editForm(@Body params: CovidFormDataEntity): CovidFormResult

    /**
     * Each of ruz_id and risk can be sent twice, once in the path and once as a query parameter.
     * With null query values and cursor, pathRuzId a and pathRisk b give
     * covid/lesson/a/b?count=50, because Retrofit omits null query values but rejects null path
     * values.
     */
    @Suppress("LongParameterList")
    @GET("$LESSON_ROUTE/{$RUZ_ID}/{$RISK}")
    suspend fun getTimetable(
        @Path("ruz_id") pathRuzId: String?,
        @Path("risk") pathRisk: String?,
        @Query(RUZ_ID) ruzId: String?,
        @Query(RISK) risk: String?,
        @Query(CURSOR) cursor: String?,
        @Query(SEARCH) search: String?,
        @Query(COUNT) count: Int = 50
    ): TimetableCovidUserListResult

    companion object {
        const val ROUTE = "covid"
        const val SEARCH = "search"
        const val CURSOR = "cursor"
        const val RISK = "risk"
        const val RUZ_ID = "ruz_id"
        const val COUNT = "count"

        const val FORM_ROUTE = "$ROUTE/form"
        const val LESSON_ROUTE = "$ROUTE/lesson"
    }
}
