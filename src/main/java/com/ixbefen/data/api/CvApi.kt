/*
 * Declares the Retrofit calls for CVs: create with POST and list with GET on cv, edit with PUT and
 * delete with DELETE on cv/{Id}, plus a separate cv/user lookup.
 */
package com.ixbefen.data.api

import com.ixbefen.data.common.CvListResult
import com.ixbefen.data.common.CvResult
import com.ixbefen.data.common.CvUserInfoResult
import com.ixbefen.data.models.CVDataEntity

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface CvApi {

    @POST(CV_ROUTE)
    suspend fun createCv(
        @Body params: CVDataEntity
    ): CvResult

    @GET(CV_ROUTE)
    suspend fun getCvs(): CvListResult

    /**
     * Deletion answers with the list result type rather than a single CV.
     */
    @DELETE("$CV_ROUTE/{$ID_PATH}")
    suspend fun deleteCv(
        @Path(ID_PATH) id: String
    ): CvListResult

    @PUT("$CV_ROUTE/{$ID_PATH}")
    suspend fun editCv(
        @Path(ID_PATH) id: String,
        @Body params: CVDataEntity
    ): CvResult

    @GET(USER_ROUTE)
    suspend fun getCvUserInfo(): CvUserInfoResult

    companion object {
        const val CV_ROUTE = "cv"
        const val USER_ROUTE = "$CV_ROUTE/user"

        const val ID_PATH = "Id"
    }
}
