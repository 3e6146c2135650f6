/*
 * Holds one library building as read from JSON under its SerializedName keys, and turns it into
 * the domain LibrariesBuildingEntity through the toEntity method required by BaseDataEntity.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.domain.entities.LibrariesBuildingEntity

/**
 * Описание корпуса библиотеки
 */
data class LibrariesBuildingDataEntity(

    /**
     * Идентификатор корпуса
     */
    @SerializedName("id")
    var id: Int,


    /**
     * Кампус
     */
    @SerializedName("campus")
    var campus: String?,


    /**
     * Название
     */
    @SerializedName("name")
    var name: String?,


    /**
     * Адрес
     */
    @SerializedName("address")
    var address: String?,


    /**
     * Информация о локации
     */
    @SerializedName("coordinates")
    var coordinates: LibrariesBuildingCoordinatesDataEntity?

) : BaseDataEntity<LibrariesBuildingEntity> {


    override fun toEntity(): LibrariesBuildingEntity {
        // Plain fields pass through by name, but coordinates is converted only when present, so a
        // building without location data yields a null location instead of failing.
        return LibrariesBuildingEntity(
            id = id,
            campus = campus,
            name = name,
            address = address,
            coordinates = coordinates?.toEntity()
        )
    }

}
