/*
 * Declares the Retrofit endpoints for the applicant section, with every path under the "abitur"
 * prefix. Each suspend method makes one HTTP call and returns the response as its declared result
 * type. Programs are found through a searched, body-filtered list and then fetched one at a time
 * by id. A program is added to or removed from favourites with PUT and DELETE on one shared path,
 * and the favourites list is read separately. Registration is sent one numbered step at a time,
 * and preferences are read with GET and written with POST on the same path.
 */
package com.ixbefen.data.api

import com.ixbefen.data.common.ApplicantClassificationsResult
import com.ixbefen.data.common.ApplicantEventResult
import com.ixbefen.data.common.ApplicantInfoResult
import com.ixbefen.data.common.ApplicantNewsResult
import com.ixbefen.data.common.ApplicantPreferencesResult
import com.ixbefen.data.common.ApplicantProgramResult
import com.ixbefen.data.common.ApplicantProgramsResult
import com.ixbefen.data.common.OkResult
import com.ixbefen.data.models.ApplicantPreferencesDataEntity
import com.ixbefen.data.models.requests_body.ApplicantNewsRequestBody
import com.ixbefen.data.models.requests_body.ApplicantProgramsRequestBody
import com.ixbefen.data.models.requests_body.ApplicantRegistrationRequestBody
import com.ixbefen.data.models.requests_body.ApplicantRequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ApplicantApi {

    /**
     * Sent as a POST even though the method takes no body parameter.
     */
    @POST(INFO_ROUTE)
    suspend fun getInfo(): ApplicantInfoResult

    @POST("${ROUTE}/news")
    suspend fun getNews(@Body body: ApplicantNewsRequestBody): ApplicantNewsResult

    /**
     * The search text goes into the query string as "search", while the filter object travels in
     * the request body.
     */
    @POST("${ROUTE}/programs")
    suspend fun getPrograms(
        @Query(SEARCH) q: String,
        @Body body: ApplicantProgramsRequestBody
    ): ApplicantProgramsResult

    @GET("${ROUTE}/programs/{id}")
    suspend fun getProgram(
        @Path(ID) id: String,
    ): ApplicantProgramResult

    @PUT("${ROUTE}/programs/{id}/fav")
    suspend fun fave(
        @Path(ID) id: String,
    ): OkResult

    @DELETE("${ROUTE}/programs/{id}/fav")
    suspend fun unfave(
        @Path(ID) id: String,
    ): OkResult

    @GET("${ROUTE}/fav/programs")
    suspend fun getFavePrograms(): ApplicantProgramsResult

    @GET("${ROUTE}/classifications")
    suspend fun getClassifications(): ApplicantClassificationsResult

    /**
     * The step number fills the placeholder inside the last path segment, so step 2 is posted to
     * abitur/registration/step-2.
     */
    @POST("${ROUTE}/registration/step-{$ID}")
    suspend fun registrationStep(
        @Body body: ApplicantRegistrationRequestBody,
        @Path(ID) step: Int
    ): OkResult

    @GET("${ROUTE}/user/preferences")
    suspend fun getPreferences(): ApplicantPreferencesResult

    @POST("${ROUTE}/user/preferences")
    suspend fun setPreferences(
        @Body body: ApplicantPreferencesDataEntity
    ): OkResult

    @POST("${ROUTE}/events")
    suspend fun getEvents(@Body body: ApplicantRequestBody): ApplicantEventResult

    companion object {
        const val ROUTE = "abitur"
        const val ID = "id"
        const val SEARCH = "search"

        /**
         * These constants spell the same paths as the string literals in the annotations above, so
         * a route change has to be made in both places to keep them consistent.
         */
        const val INFO_ROUTE = "${ROUTE}/info"
        const val NEWS_ROUTE = "${ROUTE}/news"
        const val PROGRAMS_ROUTE = "${ROUTE}/programs"
        const val PROGRAMS_ID_ROUTE = "${PROGRAMS_ROUTE}/{$ID}"
        const val PROGRAMS_FAVE_ROUTE = "${PROGRAMS_ID_ROUTE}/fav"
        const val FAVE_ROUTE = "${ROUTE}/fav/programs"
        const val CLASSIFCATIONS_ROUTE = "${ROUTE}/classifications"
        const val REGISTRATION_STEP_ROUTE = "${ROUTE}/registration/step-{$ID}"
        const val PREFERENCES_ROUTE = "${ROUTE}/user/preferences"
        const val EVENT_ROUTE = "${ROUTE}/events"
    }
}
