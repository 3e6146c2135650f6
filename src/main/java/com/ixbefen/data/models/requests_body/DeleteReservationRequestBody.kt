/*
 * Holds an optional reason that Gson sends when a reservation is deleted.
 */
package com.ixbefen.data.models.requests_body

import com.google.gson.annotations.SerializedName

data class DeleteReservationRequestBody(
    @SerializedName("reason")
    val reason: String?
)
