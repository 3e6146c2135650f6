/*
 * Describes the JSON body for applying to a project: the project id is required, while the
 * description, contacts and CV id may be null.
 */
package com.ixbefen.data.models.requests_body

import com.google.gson.annotations.SerializedName

data class ApplyForProjectRequestBody(
    @SerializedName("project_id")
    val projectId: Int,
    @SerializedName("description")
    val description: String?,
    @SerializedName("contacts")
    val contacts: String?,
    @SerializedName("cv_id")
    val cvId: String?
)
