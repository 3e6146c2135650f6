package com.ixbefen.data.api

import com.ixbefen.data.common.HistoryListResult
import retrofit2.http.GET
import retrofit2.http.Query

interface HistoryApi {

    /**
     * One page of the login history; the next page starts at the returned next_cursor.
     */
    @GET(ROUTE)
    suspend fun getHistory(
        @Query(CURSOR) cursor: String?,
        @Query(COUNT) count: Int = 30
    ): HistoryListResult

    companion object {
        const val ROUTE = "history"
        const val CURSOR = "cursor"
        const val COUNT = "count"
    }
}
