/*
 * Holds a CV's phone, email and telegram contacts as Gson reads them.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName

data class CvContactsDataEntity(
    @SerializedName("phone")
    var phone: String?,
    @SerializedName("email")
    var email: String?,
    @SerializedName("telegram")
    var telegram: String?
)
