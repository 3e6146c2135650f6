/*
 * Request body carrying an optional program under program.
 */
package com.ixbefen.data.models.requests_body

import com.google.gson.annotations.SerializedName

data class ApplicantNewsRequestBody(
    @SerializedName("program")
    val program: String?
)
