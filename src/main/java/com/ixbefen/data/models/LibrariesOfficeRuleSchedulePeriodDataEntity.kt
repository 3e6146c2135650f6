/*
 * Maps one schedule period from JSON, where the "day" key lands in the property named id, to its
 * domain entity. toEntity copies both values unchanged.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.domain.entities.LibrariesOfficeRuleSchedulePeriodEntity

data class LibrariesOfficeRuleSchedulePeriodDataEntity(

    @SerializedName("day")
    var id: Int,

    @SerializedName("time")
    var time: String?

) : BaseDataEntity<LibrariesOfficeRuleSchedulePeriodEntity> {

    override fun toEntity(): LibrariesOfficeRuleSchedulePeriodEntity {
        return LibrariesOfficeRuleSchedulePeriodEntity(
            id, time
        )
    }
}
