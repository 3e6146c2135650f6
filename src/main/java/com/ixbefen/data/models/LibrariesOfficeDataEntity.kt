/*
 * Holds one library hall as read from JSON and converts it to the domain LibrariesOfficeEntity,
 * passing its working rules to toEntityList for conversion.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.data.common.toEntityList
import com.ixbefen.domain.entities.LibrariesOfficeEntity

/**
 * Холл библиотеки
 */
data class LibrariesOfficeDataEntity(

    /**
     * Название холла
     */
    @SerializedName("name")
    var name: String?,


    /**
     * Ссылка для навигации
     */
    @SerializedName("navigation_link")
    var navigationLink: String?,


    /**
     * Список номеров телефонов
     */
    @SerializedName("phone_numbers")
    var phoneNumbers: ArrayList<String>?,


    /**
     * Перечень правил работы холла
     */
    @SerializedName("rules")
    var rules: ArrayList<LibrariesOfficeRuleDataEntity>?

) : BaseDataEntity<LibrariesOfficeEntity> {


    override fun toEntity(): LibrariesOfficeEntity {
        // Phone numbers are plain strings and need no conversion, so they are handed over as they
        // are. Rules are converted only when non-null, so a hall without rules keeps a null rule
        // list.
        return LibrariesOfficeEntity(
            name = name,
            navigationLink = navigationLink,
            phoneNumbers = phoneNumbers,
            rules = rules?.toEntityList()
        )
    }

}
