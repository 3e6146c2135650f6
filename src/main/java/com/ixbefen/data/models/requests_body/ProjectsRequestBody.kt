/*
 * Holds project query criteria that Gson sends under snake_case keys, and every field is nullable.
 * The category, employment type, campus and status ids are strings, while the course, credit and
 * program ids are integers. A caller must therefore build each list with the matching element
 * type, and categoryIds takes any List rather than an ArrayList.
 */
package com.ixbefen.data.models.requests_body

import com.google.gson.annotations.SerializedName

data class ProjectsRequestBody(
    @SerializedName("category_ids")
    val categoryIds: List<String>?,
    @SerializedName("employment_type_ids")
    val employmentTypeIds: ArrayList<String>?,
    @SerializedName("campuses_ids")
    val campusesIds: ArrayList<String>?,
    @SerializedName("course_ids")
    val courseIds: ArrayList<Int>?,
    @SerializedName("credit_ids")
    val creditIds: ArrayList<Int>?,
    @SerializedName("program_ids")
    val programIds: ArrayList<Int>?,
    @SerializedName("start_date")
    val startDate: String?,
    @SerializedName("end_date")
    val endDate: String?,
    @SerializedName("status_ids")
    val statusIds: ArrayList<String>?,
    @SerializedName("recommended")
    val recommended: Boolean?,
    @SerializedName("favourite")
    val favourite: Boolean?
)
