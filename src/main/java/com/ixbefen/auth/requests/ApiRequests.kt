package com.ixbefen.auth.requests

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Header

/**
 * Requests made with a fresh access token on the auth server.
 */
interface ApiRequests {

    /**
     * The signed-in user's email, full_name and avatar_url.
     */
    @GET("adfs/userinfo")
    suspend fun getUserInfo(@Header("Authorization") authorization: String): ResponseBody
}
