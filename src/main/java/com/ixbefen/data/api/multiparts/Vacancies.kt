package com.ixbefen.data.api.multiparts

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.PUT
import retrofit2.http.Part

interface Vacancies {

    /**
     * Applies for a vacancy with a PDF CV; the answer is the vacancy request.
     */
    @Multipart
    @PUT(ROUTE_REQUESTS)
    fun applyForVacancy(
        @Part cvFile: MultipartBody.Part,
        @Part("vacancy_id") vacancyId: String,
        @Part("description") description: String
    ): Call<ResponseBody>

    companion object {
        private const val ROUTE_REQUESTS = "requests"
    }
}
