/*
 * Holds one past-education record of a CV. The graduation_year, university_title and program_title
 * keys map to years, uni and program.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName

data class CvPastEducationDataEntity(
    @SerializedName("id")
    var id: String?,
    @SerializedName("graduation_year")
    var years: String?,
    @SerializedName("university_title")
    var uni: String?,
    @SerializedName("program_title")
    var program: String?,
    @SerializedName("degree")
    var degree: String?
)
