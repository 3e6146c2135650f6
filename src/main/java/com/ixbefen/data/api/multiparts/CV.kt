/*
 * Retrofit service: uploadCV sends one multipart part by POST to the relative path "cv" and
 * returns an unexecuted Call with the raw body.
 */
package com.ixbefen.data.api.multiparts

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface CV {

    /**
     * Uploads a PDF CV as one multipart part.
     */
    @Multipart
    @POST(ROUTE_CV)
    fun uploadCV(@Part file: MultipartBody.Part): Call<ResponseBody>

    companion object {
        private const val ROUTE_CV = "cv"
    }
}
