/*
 * Fetches a single code from plus/code. The suspend call returns the decoded result or throws on
 * an HTTP error.
 */
package com.ixbefen.data.api

import com.ixbefen.data.common.YandexPlusCodeResult
import retrofit2.http.GET

interface PlusApi {

    @GET(CODE_ROUTE)
    suspend fun getCode(): YandexPlusCodeResult

    companion object {
        const val ROUTE = "plus"
        const val CODE_ROUTE = "$ROUTE/code"
    }
}
