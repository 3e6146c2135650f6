/*
 * Holds a Gson-parsed token pair and converts it to the domain TokenEntity.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.domain.entities.TokenEntity

data class TokenDataEntity(
    @SerializedName("access_token")
    var accessToken: String?,
    @SerializedName("refresh_token")
    var refreshToken: String?
) : BaseDataEntity<TokenEntity> {
    /**
     * Throws NullPointerException if either token was absent or null.
     */
    override fun toEntity(): TokenEntity =
        TokenEntity(
            accessToken = accessToken!!,
            refreshToken = refreshToken!!
        )
}
