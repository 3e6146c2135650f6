/*
 * Holds a suggestion list, where each suggestion has a required value text and a lvl number.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName

data class SearchFiasDataEntity(
    @SerializedName("suggestions")
    val suggestions: List<Suggestion>?
) {

    data class Suggestion(
        @SerializedName("value")
        val value: String,
        @SerializedName("lvl")
        val lvl: Int
    )
}
