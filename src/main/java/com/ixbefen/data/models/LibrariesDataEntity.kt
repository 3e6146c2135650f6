/*
 * Holds one library, with its building and halls, as read from JSON, and converts the whole tree
 * to the domain LibrariesEntity in one toEntity call. Conversion runs top-down: this class
 * converts its building and passes the office list to toEntityList. The building then converts its
 * coordinates, and each office converts its own rules.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.data.common.toEntityList
import com.ixbefen.domain.entities.LibrariesEntity

/**
 * Библиотека
 */
data class LibrariesDataEntity(

    /**
     * Идентификатор библиотеки
     */
    @SerializedName("_id")
    var id: String,


    /**
     * Название библиотеки
     */
    @SerializedName("name")
    var name: String?,


    /**
     * Подсказка к адресу
     */
    @SerializedName("address_hint")
    var addressHint: String?,


    /**
     * Идентификатор здания
     */
    @SerializedName("building_id")
    var buildingId: String?,


    /**
     * Источник здания
     */
    @SerializedName("building_source")
    var buildingSource: String?,


    /**
     * Информация о корпусе
     */
    @SerializedName("building")
    var building: LibrariesBuildingDataEntity?,


    /**
     * Перечень холлов
     */
    @SerializedName("offices")
    var offices: ArrayList<LibrariesOfficeDataEntity>?

) : BaseDataEntity<LibrariesEntity> {


    override fun toEntity(): LibrariesEntity {
        // The id comes from the JSON key _id. Building and offices are converted only when
        // non-null, so absent nested data stays null in the domain entity.
        return LibrariesEntity(
            id = id,
            name = name,
            addressHint = addressHint,
            buildingId = buildingId,
            buildingSource = buildingSource,
            building = building?.toEntity(),
            offices = offices?.toEntityList()
        )
    }

}
