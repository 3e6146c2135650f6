/*
 * Retrofit service: uploadDocument sends one multipart file part by POST to the relative path
 * "upload"; the caller executes the Call and reads the raw body.
 */
package com.ixbefen.data.api.multiparts

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface Covid {

    /**
     * Uploads one document; the answer describes the stored file.
     */
    @Multipart
    @POST(ROUTE_UPLOAD)
    fun uploadDocument(@Part file: MultipartBody.Part): Call<ResponseBody>

    companion object {
        private const val ROUTE_UPLOAD = "upload"
    }
}
