/*
 * Declares Retrofit suspend calls for the foreigners section: loading catalogs, searching
 * addresses by text and submitting a migration form. Every route is relative, so Retrofit resolves
 * it against the client's base URL.
 */
package com.ixbefen.data.api

import com.ixbefen.data.common.AllMigrationCatalogsResult
import com.ixbefen.data.common.EmptyResult
import com.ixbefen.data.common.SearchFiasResult
import com.ixbefen.data.models.MigrationFormDataDataEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ForeignersApi {

    @GET(CATALOGS_ROUTE)
    suspend fun getCatalogs(): AllMigrationCatalogsResult

    @GET(FIAS_ROUTE)
    suspend fun searchFias(
        @Query(QUERY) q: String,
    ): SearchFiasResult

    @POST(SUBMIT_ROUTE)
    suspend fun submit(@Body params: MigrationFormDataDataEntity?): EmptyResult

    companion object {
        const val ROUTE = "foreigners"
        const val CATALOGS_ROUTE = "foreigners/catalogs"
        const val FIAS_ROUTE = "foreigners/fias"
        const val SUBMIT_ROUTE = "foreigners/form/submit"
        const val QUERY = "query"
    }
}
