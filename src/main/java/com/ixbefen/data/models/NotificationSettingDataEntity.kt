/*
 * Converts a notification setting between JSON and NotificationParamEntity, renaming enabled to
 * state on the way in and back again on the way out.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.domain.entities.NotificationParamEntity

data class NotificationSettingDataEntity(
    @SerializedName("_id") var id : String,
    @SerializedName("category") var category: String?,
    @SerializedName("title") var title: String?,
    @SerializedName("enabled") var enabled: Boolean?
) : BaseDataEntity<NotificationParamEntity> {

    override fun toEntity() = NotificationParamEntity(
        id = id,
        category = category,
        title = title,
        state = enabled
    )

    companion object {
        // A null domain id becomes an empty string because the data id is non-nullable, so a round
        // trip from the domain does not restore null.
        fun fromEntity(entity: NotificationParamEntity) = NotificationSettingDataEntity(
            id = entity.id ?: "",
            category = entity.category,
            title = entity.title,
            enabled = entity.state
        )
    }
}
