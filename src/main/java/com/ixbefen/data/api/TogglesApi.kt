/*
 * Fetches toggles as a raw ResponseBody, which the caller must read and close.
 */
package com.ixbefen.data.api

import okhttp3.ResponseBody
import retrofit2.http.GET

interface TogglesApi {

    @GET(ROUTE)
    suspend fun getToggles(): ResponseBody

    companion object {
        const val ROUTE = "toggles"
    }
}
