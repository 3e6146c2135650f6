/*
 * Carries a notification between its JSON form and the domain NotificationEntity. Gson fills the
 * fields from the listed keys, toEntity copies them out, and fromEntity copies a domain object
 * back field for field.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.domain.entities.NotificationEntity

data class NotificationDataEntity(
        @SerializedName("_id") var id : String,
        @SerializedName("email") var email : String?,
        @SerializedName("content") var content : String?,
        @SerializedName("service") var service : String?,
        @SerializedName("action") var action : String?,
        @SerializedName("image") var image : String?,
        @SerializedName("created_at") var createdAt : String?,
        @SerializedName("link") var link: String?,
        @SerializedName("action_icon") var smallImage : String?
) : BaseDataEntity<NotificationEntity> {

    /**
     * The JSON key action_icon arrives as smallImage and keeps that name. Only id is declared
     * non-null; the other fields pass through as null when absent.
     */
    override fun toEntity() = NotificationEntity(
            id = id,
            email = email,
            content = content,
            service = service,
            action = action,
            image = image,
            createdAt = createdAt,
            link = link,
            smallImage = smallImage
    )

    companion object {
        // Inverse of toEntity, so converting one way and back yields equal field values.
        fun fromEntity(entity: NotificationEntity) = NotificationDataEntity(
                id = entity.id,
                email = entity.email,
                content = entity.content,
                service = entity.service,
                action = entity.action,
                image = entity.image,
                createdAt = entity.createdAt,
                link = entity.link,
                smallImage = entity.smallImage
        )
    }
}
