/*
 * Loads the user's own rating, the list of rating types, and ratings filtered by target and id.
 */
package com.ixbefen.data.api

import com.ixbefen.data.common.RatingListResult
import com.ixbefen.data.common.RatingResult
import com.ixbefen.data.common.RatingTypeListResult
import retrofit2.http.GET
import retrofit2.http.Query

interface RatingsApi {

    @GET(ME_ROUTE)
    suspend fun getMy(): RatingResult

    @GET(LIST_ROUTE)
    suspend fun getTypeList(): RatingTypeListResult

    @GET(ROUTE)
    suspend fun getRatings(
        @Query(TARGET) target: String?,
        @Query(ID) id: String?,
    ): RatingListResult

    companion object {
        const val ROUTE = "ratings"
        const val ME_ROUTE = "$ROUTE/me"
        const val LIST_ROUTE = "$ROUTE/list"
        const val TARGET = "target"
        const val ID = "id"
    }
}
