/*
 * Builds the auth server's network stack as singletons: one OkHttpClient with fixed timeouts and
 * the backend address interceptor, one Gson with its converter factory, and a Retrofit builder
 * with AUTH_URL as its base URL. ApiRequests and AuthRequests are both created from that one
 * builder.
 */
package com.ixbefen.auth.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.ixbefen.auth.requests.ApiRequests
import com.ixbefen.auth.requests.AuthRequests
import com.ixbefen.data.common.BackendAddressInterceptor
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The auth server's own client: no app tokens, no app interceptors, only the backend address
 * setting (so the auth requests can go to a local server too).
 */
@Module
class RetrofitAuthModule {

    /**
     * Connecting times out after 20 seconds; reading and writing each time out after 30 seconds.
     */
    @Provides
    @Singleton
    fun provideOkHttpAuth(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(20, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .addInterceptor(BackendAddressInterceptor())
        .build()

    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder().create()

    @Provides
    @Singleton
    fun provideConverterFactory(gson: Gson): Converter.Factory = GsonConverterFactory.create(gson)

    @Provides
    @Singleton
    fun provideRetrofitBuilderAuth(
        client: OkHttpClient,
        converterFactory: Converter.Factory
    ): Retrofit.Builder = Retrofit.Builder()
        .client(client)
        .addConverterFactory(converterFactory)
        .baseUrl(AUTH_URL)

    /**
     * Each build() call makes a separate Retrofit instance from the shared builder, so both
     * request interfaces use the same client, converter and base URL.
     */
    @Provides
    @Singleton
    fun provideApiRequests(builder: Retrofit.Builder): ApiRequests =
        builder.build().create(ApiRequests::class.java)

    @Provides
    @Singleton
    fun provideAuthRequests(builder: Retrofit.Builder): AuthRequests =
        builder.build().create(AuthRequests::class.java)

    companion object {
        const val AUTH_URL = "https://auth.campus.example/"
    }
}
