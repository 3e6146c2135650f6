/*
 * Holds a timetable lecturer's id, email, full name, avatar url and description, all optional.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName

data class TimetableLecturerDataEntity(
    @SerializedName("id")
    var id: String?,
    @SerializedName("email")
    var email: String?,
    @SerializedName("full_name")
    var fullName: String?,
    @SerializedName("avatar_url")
    var avatarUrl: String?,
    @SerializedName("description")
    var description: String?
)
