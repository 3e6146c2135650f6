package com.ixbefen.data.api.multiparts

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface Projects {

    /**
     * Applies for a project with a PDF CV; the answer is the project request.
     */
    @Multipart
    @POST(ROUTE_REQUESTS)
    fun applyForProject(
        @Part cvFile: MultipartBody.Part,
        @Part("project_id") projectId: RequestBody,
        @Part("description") description: RequestBody,
        @Part("contacts") contacts: RequestBody
    ): Call<ResponseBody>

    companion object {
        private const val ROUTE_REQUESTS = "requests"
    }
}
