/*
 * Holds one Gson-mapped page of notification items, with a flag for further pages, the cursor to
 * fetch them and a last-view marker.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName

data class NotificationsMLList(
        @SerializedName("more")
        var more: Boolean = false,
        @SerializedName("items")
        var arrayList: ArrayList<NotificationDataEntity>,
        @SerializedName("next_cursor")
        var nextCursor: String?,
        @SerializedName("last_view")
        var lastView: String?
)
