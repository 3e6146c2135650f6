package com.ixbefen.covid.domain.repositories

import com.google.gson.annotations.SerializedName

/**
 * Body of POST covidHelpdesk/createRequest: the chosen request type, the user's text and the
 * reason the screen was opened with (e.g. "ERROR_COVID_USER_NOT_FOUND").
 */
data class CovidHelpdeskRequest(
    @SerializedName("type_id")
    val typeId: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("reason")
    val reason: String?
)
