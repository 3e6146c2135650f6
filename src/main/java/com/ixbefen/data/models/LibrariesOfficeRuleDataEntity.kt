/*
 * Holds one named working rule of a hall together with its schedule, and converts both to the
 * domain LibrariesOfficeRuleEntity.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.domain.entities.LibrariesOfficeRuleEntity

/**
 * Правило работы холла
 */
data class LibrariesOfficeRuleDataEntity(

    /**
     * Название правила
     */
    @SerializedName("name")
    var name: String?,


    /**
     * Информация о графике работы
     */
    @SerializedName("schedule")
    var schedule: LibrariesOfficeRuleScheduleDataEntity?

) : BaseDataEntity<LibrariesOfficeRuleEntity> {


    override fun toEntity(): LibrariesOfficeRuleEntity {
        // A rule without schedule data converts with a null schedule instead of failing.
        return LibrariesOfficeRuleEntity(
            name = name,
            schedule = schedule?.toEntity()
        )
    }

}
