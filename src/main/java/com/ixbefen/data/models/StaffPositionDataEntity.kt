/*
 * Gson model of a staff position with its unit, main flag and chief, converted both ways. The
 * chief is a full user model, converted by the user model's own methods.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.common.domain.entities.StaffPositionEntity

data class StaffPositionDataEntity(
    @SerializedName("position_name")
    var positionName: String?,
    @SerializedName("unit_name")
    var unitName: String?,
    @SerializedName("is_main")
    var isMain: Boolean?,
    @SerializedName("chief")
    var chief: UserDataEntity?
) : BaseDataEntity<StaffPositionEntity> {

    override fun toEntity(): StaffPositionEntity =
        StaffPositionEntity(positionName, unitName, isMain, chief?.toEntity())

    companion object {
        // Always builds a new object despite the nullable return type; a missing chief stays null.
        fun fromEntity(entity: StaffPositionEntity): StaffPositionDataEntity? = StaffPositionDataEntity(
            entity.positionName,
            entity.unitName,
            entity.isMain,
            entity.chiefDataEntity?.let { UserDataEntity.fromEntity(it) }
        )
    }
}
