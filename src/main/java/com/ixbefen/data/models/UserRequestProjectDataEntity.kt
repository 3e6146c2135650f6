/*
 * Holds a project in a user's request, with its application deadline kept as unparsed text.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName

data class UserRequestProjectDataEntity(
    @SerializedName("id")
    var id: String?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("credits")
    var credits: Int?,
    @SerializedName("application_deadline_date")
    var applicationDeadlineDate: String?
)
