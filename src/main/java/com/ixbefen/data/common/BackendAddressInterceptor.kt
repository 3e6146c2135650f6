package com.ixbefen.data.common

import com.ixbefen.common.settings.Settings
import java.io.IOException
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * When the setting "backend_address" (e.g. "http://127.0.0.1:8123") is set, every request is sent
 * to that scheme, host and port; path and query stay as they are.
 */
class BackendAddressInterceptor : Interceptor {

    companion object {
        const val BACKEND_ADDRESS = "backend_address"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val value = Settings.prefs.getString(BACKEND_ADDRESS, null)
        if (value.isNullOrBlank()) return chain.proceed(request)
        val address = HttpUrl.parse(value) ?: throw IOException("Invalid $BACKEND_ADDRESS: $value")
        val url = request.url().newBuilder()
            .scheme(address.scheme())
            .host(address.host())
            .port(address.port())
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
