/*
 * Pages through claims and tasks with a cursor and count, and lists task services with optional
 * category and search filters.
 */
package com.ixbefen.data.api

import com.ixbefen.data.common.ClaimsListResult
import com.ixbefen.data.common.TaskServicesListResult
import retrofit2.http.GET
import retrofit2.http.Query

interface TasksApi {

    @GET(CLAIMS_ROUTE)
    suspend fun getClaims(
        @Query(CURSOR) cursor: String,
        @Query(COUNT) count: Int
    ): ClaimsListResult

    /**
     * Returns the same ClaimsListResult type as getClaims, but from the base tasks route.
     */
    @GET(ROUTE)
    suspend fun getTasks(
        @Query(CURSOR) cursor: String,
        @Query(COUNT) count: Int
    ): ClaimsListResult

    @GET(SERVICES_ROUTE)
    suspend fun getServices(
        @Query(CATEGORY) category: String? = null,
        @Query(SEARCH) search: String? = null
    ): TaskServicesListResult

    companion object {
        const val ROUTE = "tasks"
        const val CLAIMS_ROUTE = "tasks/claims"
        const val SERVICES_ROUTE = "tasks/services"
        const val CURSOR = "cursor"
        const val COUNT = "count"
        const val CATEGORY = "category"
        const val SEARCH = "search"
    }
}
