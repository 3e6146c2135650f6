/*
 * Declares a Retrofit multipart POST to the relative route me, sending one part and returning the
 * raw response body as a Call.
 */
package com.ixbefen.data.api.multiparts

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ProfilePhoto {

    @Multipart
    @POST(ROUTE_ME)
    fun uploadPhoto(@Part body: MultipartBody.Part): Call<ResponseBody>

    companion object {
        private const val ROUTE_ME = "me"
    }
}
