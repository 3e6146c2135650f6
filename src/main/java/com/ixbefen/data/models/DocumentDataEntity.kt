/*
 * Gson model of a document link with its title, size and mime type, convertible both ways.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.domain.entities.DocumentEntity

data class DocumentDataEntity(
    @SerializedName("link")
    var link: String,
    @SerializedName("title")
    var title: String?,
    @SerializedName("size")
    var size: Long?,
    @SerializedName("mime")
    var mime: String?
) : BaseDataEntity<DocumentEntity> {

    override fun toEntity(): DocumentEntity = DocumentEntity(link, title, size, mime)

    companion object {
        // The data model requires a link, so a null link from the entity becomes an empty string.
        fun fromEntity(entity: DocumentEntity): DocumentDataEntity =
            DocumentDataEntity(entity.link ?: "", entity.title, entity.size, entity.mime)
    }
}
