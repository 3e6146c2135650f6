/*
 * Holds a contact's email, telegram and phone, each optional.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName

data class ContactDataEntity(
    @SerializedName("email")
    var email: String?,
    @SerializedName("telegram")
    var telegram: String?,
    @SerializedName("phone")
    var phone: String?
)
