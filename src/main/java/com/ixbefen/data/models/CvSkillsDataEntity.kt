/*
 * Holds CV skills: language entries, plus tech and other skills as plain strings.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName

data class CvSkillsDataEntity(
    @SerializedName("lang")
    var lang: ArrayList<CvLanguageDataEntity>?,
    @SerializedName("tech")
    var tech: ArrayList<String>?,
    @SerializedName("other")
    var other: ArrayList<String>?
)
