/*
 * Retrofit form-encoded POST to the token endpoint. One call serves both the password grant, which
 * sends username and password, and the refresh grant, which sends refresh_token; grant_type picks
 * the grant.
 */
package com.ixbefen.auth.requests

import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The auth server's token endpoint. Null fields are left out of the form.
 */
interface AuthRequests {

    @FormUrlEncoded
    @POST("adfs/oauth2/token/")
    suspend fun getToken(
        @Field("client_id") clientId: String,
        @Field("grant_type") grantType: String,
        @Field("username") username: String? = null,
        @Field("password") password: String? = null,
        @Field("refresh_token") refreshToken: String? = null
    ): ResponseBody

    /**
     * The values sent as grant_type.
     */
    companion object {
        const val GRANT_TYPE_PASSWORD = "password"
        const val GRANT_TYPE_REFRESH = "refresh_token"
    }
}
