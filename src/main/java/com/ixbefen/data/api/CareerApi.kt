/*
 * Declares the Retrofit endpoints for the career section under the "career" prefix: paged vacancy
 * search, catalogs, vacancy and employer details, favourites, and job applications. Lists are
 * paged by a cursor string plus a count, both passed as query parameters. A vacancy is marked and
 * unmarked as a favourite with PUT and DELETE on the same path. The requests path serves both
 * sending an application (PUT) and listing the user's own applications (POST).
 */
package com.ixbefen.data.api

import com.ixbefen.data.common.CareerCatalogsResult
import com.ixbefen.data.common.CatalogListResult
import com.ixbefen.data.common.EmployerListResult
import com.ixbefen.data.common.EmployerResult
import com.ixbefen.data.common.EmptyResult
import com.ixbefen.data.common.VacanciesListResult
import com.ixbefen.data.common.VacancyRequestResult
import com.ixbefen.data.common.VacancyRequestsListResult
import com.ixbefen.data.common.VacancyResult
import com.ixbefen.data.models.requests_body.ApplyForCareerRequestBody
import com.ixbefen.data.models.requests_body.CareerRequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CareerApi {

    /**
     * Retrofit leaves the search parameter out of the URL when it is null, while the filter body
     * is always sent.
     */
    @POST(VACANCIES_ROUTE)
    suspend fun getCareer(
        @Query(COUNT) count: Int,
        @Query(CURSOR) cursor: String,
        @Query(SEARCH) search: String?,
        @Body params: CareerRequestBody,
    ): VacanciesListResult

    @GET(CATALOG_ROUTE)
    suspend fun getCatalog(): CareerCatalogsResult

    @GET("${CATALOG_ROUTE}/{${NAME}}")
    suspend fun getCatalogByName(
        @Path(NAME) name: String
    ): CatalogListResult

    @GET("${VACANCIES_ROUTE}/{$ID}")
    suspend fun getVacancyById(
        @Path(ID) id: String
    ): VacancyResult

    @GET("${COMPANIES_ROUTE}/{$ID}")
    suspend fun getEmployer(
        @Path(ID) id: String
    ): EmployerResult

    @GET("${COMPANIES_ROUTE}/{$ID}/$SIMILAR")
    suspend fun getEmployerSimilar(
        @Path(ID) id: String
    ): EmployerListResult

    @PUT("${VACANCIES_ROUTE}/{$ID}/$FAVOURITE")
    suspend fun addFavourite(
        @Path(ID) id: String
    ): EmptyResult

    @DELETE("${VACANCIES_ROUTE}/{$ID}/$FAVOURITE")
    suspend fun removeFavourite(
        @Path(ID) id: String
    ): EmptyResult

    @PUT(REQUESTS_ROUTE)
    suspend fun applyForCareer(
        @Body params: ApplyForCareerRequestBody
    ): VacancyRequestResult

    /**
     * A caller that omits count gets 30 results per page, for example
     * career/requests?cursor=abc&count=30.
     */
    @POST(REQUESTS_ROUTE)
    suspend fun getUserRequests(
        @Query(CURSOR) cursor: String,
        @Query(COUNT) count: Int = 30
    ): VacancyRequestsListResult

    companion object {
        const val ROUTE = "career"
        /**
         * Placeholder names are matched case-sensitively, so the braces in the routes must spell
         * Id and Name exactly as here.
         */
        const val ID = "Id"
        const val NAME = "Name"
        const val SEARCH = "search"
        const val SIMILAR = "similar"
        const val FAVOURITE = "favourite"
        const val REQUESTS_ROUTE = "${ROUTE}/requests"
        const val CATALOG_ROUTE = "${ROUTE}/catalog"
        const val CURSOR = "cursor"
        const val COUNT = "count"
        const val VACANCIES_ROUTE = "${ROUTE}/vacancies"
        const val COMPANIES_ROUTE = "${ROUTE}/companies"
    }
}
