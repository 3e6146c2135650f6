package com.ixbefen.data.api.multiparts

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface CvPhoto {

    /**
     * Uploads a CV photo; the answer is {"id": .., "url": ..}.
     */
    @Multipart
    @POST(ROUTE_PHOTO)
    fun uploadPhoto(@Part body: MultipartBody.Part): Call<ResponseBody>

    companion object {
        private const val ROUTE_PHOTO = "photo"
    }
}
