/*
 * Declares two Retrofit calls for the covid helpdesk: posting a new request, whose body type comes
 * from the domain layer's repository package, and fetching the list of request types.
 */
package com.ixbefen.data.api

import com.ixbefen.covid.domain.repositories.CovidHelpdeskRequest
import com.ixbefen.data.common.CovidHelpdeskTypeListResult
import com.ixbefen.data.common.OkResult

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface CovidHelpdeskApi {
    @POST(CREATE_ROUTE)
    suspend fun create(
        @Body params: CovidHelpdeskRequest
    ): OkResult

    @GET(TYPES_ROUTE)
    suspend fun getTypes(): CovidHelpdeskTypeListResult

    companion object {
        const val ROUTE = "covidHelpdesk"
        const val CREATE_ROUTE = "$ROUTE/createRequest"
        const val TYPES_ROUTE = "$ROUTE/requestTypes"
    }
}
