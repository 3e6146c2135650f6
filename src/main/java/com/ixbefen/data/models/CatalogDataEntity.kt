/*
 * Gson model of a catalog item; unlike the career catalog model, its id may be null and is passed
 * through as is.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.domain.entities.CatalogEntity

data class CatalogDataEntity(
    @SerializedName("id")
    var id: String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("description")
    var description: String?
) : BaseDataEntity<CatalogEntity> {

    override fun toEntity(): CatalogEntity = CatalogEntity(id, name, description)
}
