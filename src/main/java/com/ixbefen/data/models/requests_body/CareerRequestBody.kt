/*
 * Holds career search criteria that Gson sends under the snake_case keys from the annotations.
 * Every list and both flags are nullable, so a caller can leave any criterion unset by passing
 * null.
 */
package com.ixbefen.data.models.requests_body

import com.google.gson.annotations.SerializedName

data class CareerRequestBody(
    @SerializedName("city")
    val city: ArrayList<String>?,
    @SerializedName("division")
    val division: ArrayList<String>?,
    @SerializedName("employers")
    val employers: ArrayList<String>?,
    @SerializedName("employment_type")
    val employmentType: ArrayList<String>?,
    @SerializedName("industry")
    val industry: ArrayList<String>?,
    @SerializedName("campus")
    val campus: ArrayList<String>?,
    @SerializedName("with_salary")
    val withSalary: Boolean?,
    @SerializedName("favourite")
    val favourite: Boolean?
)
