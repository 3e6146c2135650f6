/*
 * Holds CV privacy switches for bdate, rating, phone, telegram and education; every field defaults
 * to null, so all are optional.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName

data class CvPrivacyDataEntity(
    @SerializedName("bdate")
    var bdate: Boolean? = null,
    @SerializedName("rating")
    var rating: Boolean? = null,
    @SerializedName("phone")
    var phone: Boolean? = null,
    @SerializedName("telegram")
    var telegram: Boolean? = null,
    @SerializedName("education")
    var education: Boolean? = null
)
