/*
 * Declares a Retrofit call that posts form-encoded fields to the token route and returns a
 * TokenModelResult. The companion object builds that route from path pieces and holds the form
 * field names and grant type values. Callers choose the grant by passing one of these values with
 * the matching credentials.
 */
package com.ixbefen.data.api.auth

import com.ixbefen.data.common.TokenModelResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AuthApi {

    /**
     * Annotation arguments must be compile-time constants, so TOKEN_ROUTE and the field keys used
     * below have to stay const.
     */
    companion object {
        private const val AUTH_SCHEME = "https"
        private const val AUTH_BASE_URL = "login.portal.example"
        private const val AUTH_PATH_ADFS = "adfs"
        private const val AUTH_PATH_OAUTH = "oauth2"
        private const val AUTH_PATH_AUTHORIZE = "authorize"
        private const val AUTH_LOGIN_HINT = "login_hint"
        private const val AUTH_PROMPT = "prompt"

        /**
         * These public grant values are meant to be passed as signIn's grantType.
         */
        const val GRANT_TYPE_PASSWORD = "password"
        const val AUTH_GRANT_TYPE = "authorization_code"
        const val GRANT_TYPE_REFRESH = "refresh_token"

        private const val KEY_REDIRECT_URI = "redirect_uri"
        private const val KEY_META_DATA_REDIRECT_URI = "auth.hse.ru.redirect_uri"

        private const val KEY_CLIENT_ID = "client_id"
        private const val KEY_META_DATA_CLIENT_ID = "auth.hse.ru.client_id"

        private const val KEY_ACCESS_TOKEN = "access_token"
        private const val KEY_ACCESS_EXPIRES_IN_MILLIS = "access_expires_in"

        const val KEY_UPN = "upn"

        private const val KEY_REFRESH_TOKEN = "refresh_token"
        private const val KEY_REFRESH_EXPIRES_IN_MILLIS = "refresh_expires_in"

        const val KEY_GRANT_TYPE = "grant_type"
        private const val KEY_RESPONSE_TYPE = "response_type"
        const val KEY_USERNAME = "username"
        const val KEY_PASSWORD = "password"

        const val KEY_EMAIL = "email"
        const val KEY_FULL_NAME = "full_name"
        const val KEY_AVATAR_URL = "avatar_url"

        private const val KEY_CODE = "code"
        private const val RESPONSE_TYPE = KEY_CODE

        private const val ROUTE = AUTH_PATH_ADFS
        private const val OAUTH2_ROUTE = "$ROUTE/$AUTH_PATH_OAUTH"
        /**
         * This resolves to adfs/oauth2/token/, a relative path that Retrofit joins to the client's
         * base URL.
         */
        private const val TOKEN_ROUTE = "$OAUTH2_ROUTE/token/"
    }

    @FormUrlEncoded
    @POST(TOKEN_ROUTE)
    suspend fun signIn(
            @Field(KEY_CLIENT_ID) clientId: String,
            @Field(KEY_REFRESH_TOKEN) token: String? = null,
            @Field(KEY_USERNAME) username: String? = null,
            @Field(KEY_PASSWORD) password: String? = null,
            @Field(KEY_GRANT_TYPE) grantType: String = GRANT_TYPE_REFRESH
    ): TokenModelResult
}
