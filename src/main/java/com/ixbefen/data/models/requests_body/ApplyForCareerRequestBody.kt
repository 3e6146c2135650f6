/*
 * Request body that applies for a vacancy, with an optional description and the chosen cv id.
 */
package com.ixbefen.data.models.requests_body

import com.google.gson.annotations.SerializedName

data class ApplyForCareerRequestBody(
    @SerializedName("vacancy_id")
    val vacancyId: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("cv_id")
    val cvId: String?
)
