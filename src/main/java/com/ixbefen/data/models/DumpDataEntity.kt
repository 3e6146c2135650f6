/*
 * Gson model of an entry with id, email, full name, avatar, description and type. It converts both
 * ways with named arguments, so field order does not matter. The avatar is read from and written
 * to the avatar_url key.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.search.domain.entities.DumpEntity

data class DumpDataEntity(
    @SerializedName("id")
    var id: String,
    @SerializedName("email")
    var email: String?,
    @SerializedName("full_name")
    var fullName: String?,
    @SerializedName("avatar_url")
    var avatar: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("type")
    var type: String?
) : BaseDataEntity<DumpEntity> {

    override fun toEntity(): DumpEntity = DumpEntity(
        id = id,
        fullName = fullName,
        avatar = avatar,
        description = description,
        email = email,
        type = type
    )

    companion object {
        // A null entity id becomes an empty string because the data model requires an id.
        fun fromEntity(entity: DumpEntity): DumpDataEntity = DumpDataEntity(
            id = entity.id ?: "",
            email = entity.email,
            fullName = entity.fullName,
            avatar = entity.avatar,
            description = entity.description,
            type = entity.type
        )
    }
}
