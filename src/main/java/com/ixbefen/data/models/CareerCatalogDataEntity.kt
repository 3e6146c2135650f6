/*
 * Gson model of a career catalog item whose required id, name and description map one to one onto
 * the domain entity.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.common.domain.entities.CareerCatalogEntity

data class CareerCatalogDataEntity(
    @SerializedName("id")
    var id: String,
    @SerializedName("name")
    var name: String?,
    @SerializedName("description")
    var description: String?
) : BaseDataEntity<CareerCatalogEntity> {

    override fun toEntity(): CareerCatalogEntity = CareerCatalogEntity(id, name, description)
}
