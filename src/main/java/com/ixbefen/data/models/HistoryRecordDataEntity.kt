/*
 * Holds one account-history entry (date, action, IP, place and device) as parsed by Gson. It maps
 * that entry field-for-field into HistoryRecordEntity.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.domain.entities.HistoryRecordEntity

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor, and keys
 * missing from the JSON stay null.
 */
data class HistoryRecordDataEntity(
    @SerializedName("date") val date: String? = null,
    @SerializedName("action_name") val action_name: String? = null,
    @SerializedName("ip") val ip: String? = null,
    @SerializedName("place") val place: String? = null,
    @SerializedName("device_name") val device_name: String? = null,
    @SerializedName("device_type") val device_type: String? = null
) : BaseDataEntity<HistoryRecordEntity> {
    /**
     * Names and nullability carry over unchanged, and no value is validated or reformatted.
     */
    override fun toEntity(): HistoryRecordEntity {
        return HistoryRecordEntity(
            date = date,
            action_name = action_name,
            ip = ip,
            place = place,
            device_name = device_name,
            device_type = device_type
        )
    }
}
