/*
 * Gson model of a user's address entry, holding label, presence, phone and nested navigation data,
 * all nullable.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName

data class UserAddressDataEntity(
    @SerializedName("label")
    var label: String?,
    @SerializedName("presence_type")
    var presenceType: String?,
    @SerializedName("presence_time")
    var presenceTime: String?,
    @SerializedName("phone_internal_full")
    var phoneInternal: String?,
    @SerializedName("phone_internal_ext")
    var phoneInternalExt: String?,
    @SerializedName("phone_work")
    var phoneWork: String?,
    @SerializedName("navigation")
    var navigation: UserNavigationDataEntity?
)
