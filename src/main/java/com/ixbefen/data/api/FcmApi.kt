/*
 * Registers a device token with a POST to fcm/devices and removes it with a DELETE on
 * fcm/devices/{Device}; Retrofit rejects a null device value before sending.
 */
package com.ixbefen.data.api

import com.ixbefen.data.common.EmptyResult
import com.ixbefen.data.models.requests_body.FcmTokenBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

interface FcmApi {
    @POST(FCM_ROUTE)
    suspend fun updateToken(
        @Body params: FcmTokenBody,
    ): EmptyResult

    @DELETE("$FCM_ROUTE/{$DEVICE_PATH}")
    suspend fun deleteToken(
        @Path(DEVICE_PATH) device: String?,
    ): EmptyResult

    companion object {
        const val FCM_ROUTE = "fcm/devices"
        const val DEVICE_PATH = "Device"
    }
}
