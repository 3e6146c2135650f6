/*
 * Holds an optional type string and a required integer year for Gson.
 */
package com.ixbefen.data.models.requests_body

import com.google.gson.annotations.SerializedName

data class GetCoursesRequestBody(
    @SerializedName("type")
    val type: String?,
    @SerializedName("year")
    val year: Int
)
