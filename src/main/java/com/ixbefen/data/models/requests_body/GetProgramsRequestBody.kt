/*
 * Holds an optional list of campuses and an optional search string for Gson.
 */
package com.ixbefen.data.models.requests_body

import com.google.gson.annotations.SerializedName

data class GetProgramsRequestBody(
    @SerializedName("campuses")
    val campuses: ArrayList<String>?,
    @SerializedName("search")
    val search: String?
)
