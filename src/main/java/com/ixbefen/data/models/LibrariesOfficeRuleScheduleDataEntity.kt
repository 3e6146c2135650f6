/*
 * Holds the JSON shape of a library office schedule, read through Gson's SerializedName keys, and
 * turns it into the domain schedule entity. Both period lists are converted through toEntityList,
 * and the remaining fields pass across as they are.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.data.common.toEntityList
import com.ixbefen.domain.entities.LibrariesOfficeRuleScheduleEntity

data class LibrariesOfficeRuleScheduleDataEntity(

    @SerializedName("_id")
    var id: String?,

    @SerializedName("sanitary_day")
    var sanitarySay: String?,

    @SerializedName("open_periods")
    var openPeriods: ArrayList<LibrariesOfficeRuleSchedulePeriodDataEntity>?,

    @SerializedName("close_periods")
    var closePeriods: ArrayList<LibrariesOfficeRuleSchedulePeriodDataEntity>?,

    @SerializedName("open_now")
    var openNow: Boolean?

) : BaseDataEntity<LibrariesOfficeRuleScheduleEntity> {

    /**
     * A null period list stays null rather than becoming an empty list. A missing JSON key
     * therefore reaches the domain entity as null, for the lists as for the plain fields.
     */
    override fun toEntity(): LibrariesOfficeRuleScheduleEntity {
        return LibrariesOfficeRuleScheduleEntity(
            id,
            sanitarySay,
            openPeriods?.toEntityList(),
            closePeriods?.toEntityList(),
            openNow
        )
    }
}
