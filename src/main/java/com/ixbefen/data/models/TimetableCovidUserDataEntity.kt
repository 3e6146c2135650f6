/*
 * Gson model of a user in the timetable covid data, converted to the domain entity by position.
 * All five fields are optional and pass through unchanged.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.timetable.domain.entities.TimetableCovidUserEntity

data class TimetableCovidUserDataEntity(
    @SerializedName("id")
    val id: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("full_name")
    val fullName: String?,
    @SerializedName("avatar_url")
    val avatarUrl: String?,
    @SerializedName("description")
    val description: String?
) : BaseDataEntity<TimetableCovidUserEntity> {

    override fun toEntity(): TimetableCovidUserEntity =
        TimetableCovidUserEntity(id, email, fullName, avatarUrl, description)
}
