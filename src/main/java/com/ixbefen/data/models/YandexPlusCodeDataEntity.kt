/*
 * Holds an id, email and code parsed by Gson from JSON, keyed "_id", "email" and "code", and
 * copies them into a YandexPlusCodeEntity.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.domain.entities.YandexPlusCodeEntity

data class YandexPlusCodeDataEntity(
    @SerializedName("_id")
    var id: String?,
    @SerializedName("email")
    var email: String?,
    @SerializedName("code")
    var code: String?,
) : BaseDataEntity<YandexPlusCodeEntity> {

    /**
     * All three values pass through unchanged, so any null in the JSON stays null in the domain
     * object.
     */
    override fun toEntity(): YandexPlusCodeEntity {
        return YandexPlusCodeEntity(
            id = id,
            email = email,
            code = code,
        )
    }
}
