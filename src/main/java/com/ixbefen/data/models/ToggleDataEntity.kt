/*
 * Gson model of a named toggle with an optional value.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.toggles.entities.ToggleEntity

data class ToggleDataEntity(
    @SerializedName("name")
    var name: String,
    @SerializedName("value")
    var value: String?,
    @SerializedName("enabled")
    var enabled: Boolean?
) : BaseDataEntity<ToggleEntity> {

    /**
     * A missing enabled flag means the toggle is off.
     */
    override fun toEntity(): ToggleEntity = ToggleEntity(name, value, enabled == true)
}
