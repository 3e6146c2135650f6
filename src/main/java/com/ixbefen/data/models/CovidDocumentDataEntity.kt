/*
 * Gson model of one covid form document with its id, name, url, status and comment, mapped field
 * for field in both directions.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.covid.domain.entities.CovidDocumentEntity

data class CovidDocumentDataEntity(
    @SerializedName("id")
    var id: String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("url")
    var url: String?,
    @SerializedName("status")
    var status: String?,
    @SerializedName("comment")
    var comment: String?
) : BaseDataEntity<CovidDocumentEntity> {

    override fun toEntity(): CovidDocumentEntity = CovidDocumentEntity(id, name, url, status, comment)

    companion object {
        // A null entity gives null, which lets the consent model drop it with mapNotNullTo.
        fun fromEntity(entity: CovidDocumentEntity?): CovidDocumentDataEntity? = entity?.let {
            CovidDocumentDataEntity(it.id, it.name, it.url, it.status, it.comment)
        }
    }
}
