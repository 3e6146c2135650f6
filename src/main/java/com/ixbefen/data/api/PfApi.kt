/*
 * Retrofit calls for the pf section: the current user, a searchable, sortable, paged project list,
 * single projects, favourites, the user's requests, applying to a project and loading programs.
 * All paths are built from the companion constants.
 */
package com.ixbefen.data.api

import com.ixbefen.data.common.EmptyResult
import com.ixbefen.data.common.MeResult
import com.ixbefen.data.common.ProgramsResult
import com.ixbefen.data.common.ProjectRequestResult
import com.ixbefen.data.common.ProjectResult
import com.ixbefen.data.common.ProjectsListResult
import com.ixbefen.data.common.ProjectsRequestListResult
import com.ixbefen.data.models.requests_body.ApplyForProjectRequestBody
import com.ixbefen.data.models.requests_body.GetProgramsRequestBody
import com.ixbefen.data.models.requests_body.ProjectsRequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PfApi {

    @GET("$USERS_ROUTE/$ME")
    suspend fun getMe(): MeResult

    /**
     * Uses POST so filters travel in the body while paging, sort and search go in the query
     * string. A null fromId or search is left out of the URL.
     */
    @POST(PROJECTS_ROUTE)
    suspend fun getProjects(
        @Query(FROM_ID) fromId: Int?,
        @Query(COUNT) count: Int,
        @Query(SORT) sort: String,
        @Query(SEARCH) search: String?,
        @Body params: ProjectsRequestBody
    ): ProjectsListResult

    @GET("$PROJECTS_ROUTE/{$ID}")
    suspend fun getProjectById(
        @Path(ID) id: Int
    ): ProjectResult

    /**
     * Adding and removing a favourite share one path and differ only by HTTP method.
     */
    @POST("$PROJECTS_ROUTE/{$ID}/$FAVOURITE")
    suspend fun addFavourite(
        @Path(ID) id: Int
    ): EmptyResult

    @DELETE("$PROJECTS_ROUTE/{$ID}/$FAVOURITE")
    suspend fun removeFavourite(
        @Path(ID) id: Int
    ): EmptyResult

    @GET(REQUESTS_ROUTE)
    suspend fun getProjectRequests(
        @Query(FROM_ID) fromId: String,
        @Query(COUNT) count: Int = 30
    ): ProjectsRequestListResult

    @POST(REQUESTS_ROUTE)
    suspend fun applyForProject(
        @Body params: ApplyForProjectRequestBody
    ): ProjectRequestResult

    @POST(PROGRAMS_ROUTE)
    suspend fun getPrograms(
        @Body params: GetProgramsRequestBody
    ): ProgramsResult

    companion object {
        const val PF_ROUTE = "pf"
        const val USERS_ROUTE = "$PF_ROUTE/users"
        const val PROJECTS_ROUTE = "$PF_ROUTE/projects"
        const val REQUESTS_ROUTE = "$PF_ROUTE/requests"
        const val PROGRAMS_ROUTE = "$PF_ROUTE/programs"
        const val ME = "me"
        const val FROM_ID = "fromId"
        const val COUNT = "count"
        const val SORT = "sort"
        const val SEARCH = "search"
        /**
         * Uses a capital I. Retrofit matches {Id} in the paths against this name case-sensitively,
         * so both must change together.
         */
        const val ID = "Id"
        const val FAVOURITE = "favourite"
    }
}
