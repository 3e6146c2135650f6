/*
 * Maps a server error to the domain ErrorEntity. Gson fills message from the message or
 * error_description key, and name from the name or error key.
 */
package com.ixbefen.data.common

import com.google.gson.annotations.SerializedName
import com.ixbefen.common.domain.entities.ErrorEntity
import com.ixbefen.data.models.BaseDataEntity

data class ErrorDataEntity(
        @SerializedName("status")
        var code: Int?,
        @SerializedName(alternate = ["error_description"], value = "message")
        var message: String? = null,
        @SerializedName(alternate = ["error"], value = "name")
        var name: String? = null
) : BaseDataEntity<ErrorEntity> {

    override fun toEntity(): ErrorEntity {
        return ErrorEntity().also { entity ->
            code?.let { entity.code = it }
            message?.let { entity.message = it }
            entity.name = name
        }
    }
}
