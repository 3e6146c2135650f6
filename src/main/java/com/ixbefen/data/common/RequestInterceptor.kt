/*
 * Rewrites each outgoing request with the stored bearer token, the app build number, the device
 * language and an optional user agent, then passes it down the chain. Any exception thrown while
 * proceeding is logged and replaced by a substitute response for code 500 instead of propagating
 * to the caller.
 */
package com.ixbefen.data.common

import com.ixbefen.common.domain.repositories.CredentialsRepository
import com.ixbefen.data.api.auth.AuthApi
import java.io.IOException
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import timber.log.Timber

/**
 * Common interceptor
 */
class RequestInterceptor(private val credentialsRepository: CredentialsRepository,
                         private val authApi: AuthApi) : Interceptor {

    private companion object {
        private const val TIMBER_REQUEST_TAG = "-RetrofitRequest"
        private const val TIMBER_BODY_TAG = "-RetrofitRequestBody"
        private val CONTENT_TYPE = MediaType.parse("application/json; charset=utf-8")
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // OkHttp header names are case-insensitive, so this drops any existing Authorization
        // header under any casing before a fresh one is added, leaving at most one.
        val request = chain.request().newBuilder().apply {
            // remove old unnecessary value
            removeHeader("authorization")
            //add new
            credentialsRepository.accessToken?.let {
                // Added only when a token is stored; without one the request goes out with no
                // authorization header.
                addHeader("authorization", "Bearer $it")
            }
            addHeader("x-android-build", credentialsRepository.versionCode.toString())
            // Default locale as a BCP 47 tag, for example English in the US gives "en-US".
            addHeader("Accept-Language", Locale.getDefault().toLanguageTag())
            credentialsRepository.userAgent?.let {
                addHeader("User-Agent", it)
            }
        }.build()

        return try {
            chain.proceed(request)
        } catch (e: Exception) {
            // Network and interceptor failures end here, so callers get a response object rather
            // than an exception.
            Timber.tag("${TIMBER_REQUEST_TAG}_error").d(e)
            emptyResponse(request, 500)
        }
    }

    private fun Request.dump(tag: String) {
        var log = ""
        val copy = newBuilder().build()
        try {
            val buffer = Buffer()
            copy.body()?.writeTo(buffer)
            log = buffer.readUtf8()
        } catch (e: IOException) {
            log = "Error while logging request body."
        }
        Timber.tag(tag).d(log)
    }
}
