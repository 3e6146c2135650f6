/*
 * Holds a timetable stream's optional link and description.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName

data class TimetableStreamDataEntity(
    @SerializedName("link")
    var link: String?,
    @SerializedName("description")
    var description: String?
)
