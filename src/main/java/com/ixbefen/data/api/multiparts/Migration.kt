package com.ixbefen.data.api.multiparts

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface Migration {

    /**
     * Uploads one document of the form under its key; the answer is {"id": ..}.
     */
    @Multipart
    @POST(ROUTE_UPLOAD)
    fun uploadDocument(
        @Part file: MultipartBody.Part,
        @Part("key") key: String
    ): Call<ResponseBody>

    companion object {
        private const val ROUTE_UPLOAD = "form/upload"
    }
}
