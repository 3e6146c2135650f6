/*
 * Holds a user's education: university, program, faculty, speciality and degree titles, plus start
 * and graduation years kept as strings rather than numbers. Every field is optional.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName

data class UserEduDataEntity(
    @SerializedName("uni_title")
    var uniTitle: String?,
    @SerializedName("graduation_year")
    var graduationYear: String?,
    @SerializedName("start_year")
    var startYear: String?,
    @SerializedName("degree")
    var degree: String?,
    @SerializedName("program_title")
    var programTitle: String?,
    @SerializedName("faculty_title")
    var facultyTitle: String?,
    @SerializedName("speciality")
    var speciality: String?,
    @SerializedName("faculty")
    var faculty: String?
)
