package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName

/**
 * gps is [longitude, latitude].
 */
data class DumpRequestBuildingsBody(
    @SerializedName("gps")
    val gps: List<Double>
)
