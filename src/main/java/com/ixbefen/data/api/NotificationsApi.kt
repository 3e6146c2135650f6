/*
 * Reads the notification feed page by page and reads the setting definitions. It also updates one
 * setting by id and marks the whole feed as viewed.
 */
package com.ixbefen.data.api

import com.ixbefen.data.common.EmptyResult
import com.ixbefen.data.common.NotificationSettingsListResult
import com.ixbefen.data.common.NotificationsListResult
import com.ixbefen.data.models.requests_body.SetNotificationSettingRequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationsApi {

    @GET(FEED_ROUTE)
    suspend fun getList(
        @Query(FROM_ID) fromId: String?,
        @Query(COUNT) count: Int,
    ): NotificationsListResult

    @GET(SETTINGS_ROUTE)
    suspend fun getParams(): NotificationSettingsListResult

    @POST("$VALUES_ROUTE/{id}")
    suspend fun setSettings(
        @Path(ID) id: String,
        @Body params: SetNotificationSettingRequestBody
    ): EmptyResult

    /**
     * POSTs with no body to notifications/feed/view.
     */
    @POST(VIEW_ROUTE)
    suspend fun setAllViewed(): EmptyResult

    companion object {
        const val ROUTE = "notifications"
        const val SETTINGS_ROUTE = "$ROUTE/settings"
        const val VALUES_ROUTE = "$SETTINGS_ROUTE/values"
        const val FEED_ROUTE = "notifications/feed"
        const val VIEW_ROUTE = "$FEED_ROUTE/view"
        const val FROM_ID = "fromId"
        const val COUNT = "count"
        const val ID = "id"
    }
}
