/*
 * Declares the Retrofit lookups for people, groups, auditoriums and buildings, plus the current
 * user's favourites. Some calls return typed result wrappers. The bulk email lookup and all
 * favourites calls return the raw OkHttp ResponseBody, which leaves parsing to the caller.
 */
package com.ixbefen.data.api

import com.ixbefen.data.common.AuditoriumResult
import com.ixbefen.data.common.BuildingsGroupsResult
import com.ixbefen.data.common.DumpListResult
import com.ixbefen.data.common.UserResult
import com.ixbefen.data.models.DumpRequestBuildingsBody
import com.ixbefen.data.models.EmailsBody

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DumpApi {

    /**
     * Retrofit rejects a null path value, so a null id or email fails here before any request goes
     * out.
     */
    @GET(GROUP_ROUTE + "/{$ID}")
    suspend fun getGroup(
        @Path(ID) id: String?
    ): UserResult

    @GET(AUDITORIUM_ROUTE + "/{$ID}")
    suspend fun getAuditorium(
        @Path(ID) id: String
    ): AuditoriumResult

    @GET(EMAIL_ROUTE + "/{$EMAIL}")
    suspend fun getByEmail(
        @Path(EMAIL) email: String?
    ): UserResult

    /**
     * Search sends q and type only when they are non-null and asks for up to 1000 hits unless the
     * caller passes another count.
     */
    @GET(SEARCH_ROUTE)
    suspend fun search(
        @Query("q") q: String?,
        @Query("type") type: String?,
        @Query("count") count: Int = 1000
    ): DumpListResult

    @GET(EMAIL_ROUTE + "/{$EMAIL}/$SUBORDINATES")
    suspend fun getSubordinates(
        @Path(EMAIL) email: String?,
        @Query("count") count: Int = 1000
    ): DumpListResult

    /**
     * A raw ResponseBody holds the open response stream, so the caller has to read or close it to
     * release the connection.
     */
    @POST(ROUTE_EMAILS)
    suspend fun getProfilesByEmails(
        @Body body: EmailsBody
    ): ResponseBody

    @GET(ROUTES_FAVORITES + "/" + ME_ROUTE)
    suspend fun getAllFavorites(
    ): ResponseBody

    /**
     * These two calls use a lowercase email placeholder, separate from the Email constant, and
     * differ only by POST versus DELETE.
     */
    @POST(ROUTES_FAVORITES
            + "/{email}")
    suspend fun addToFavorites(
        @Path("email") email: String
    ): ResponseBody

    @DELETE(ROUTES_FAVORITES
            + "/{email}")
    suspend fun removeFromFavorites(
        @Path("email") email: String
    ): ResponseBody

    @POST(ROUTE_BUILDINGS_GROUPS)
    suspend fun getBuildingsGroups(
        @Body params: DumpRequestBuildingsBody
    ): BuildingsGroupsResult

    @GET(ME_ROUTE)
    suspend fun getMe(): UserResult

    companion object {
        const val EMAIL = "Email"
        const val ID = "Id"
        const val GROUP_ROUTE = "group"
        const val EMAIL_ROUTE = "email"
        const val SEARCH_ROUTE = "search"
        const val SUBORDINATES = "subordinates"
        const val ROUTE_EMAILS = "emails"
        const val ROUTE_BUILDINGS_GROUPS = "buildings/groups"
        const val ROUTES_FAVORITES = "favourites"
        const val ME_ROUTE = "me"
        const val AUDITORIUM_ROUTE = "auditorium"
    }
}
