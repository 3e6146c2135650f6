/*
 * Maps a library user between its JSON form, read through the Gson serialized names, and the
 * domain LibraryUserEntity; toEntity and fromEntity copy the same four fields in both directions.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.domain.entities.LibraryUserEntity

data class LibraryUserDataEntity(

    @SerializedName("id")
    val id: Int,

    @SerializedName("full_name")
    var fullName: String?,

    @SerializedName("barcode")
    val barcode: String?,

    @SerializedName("issued_date")
    val issuedDate: String?,

) : BaseDataEntity<LibraryUserEntity> {
    override fun toEntity(): LibraryUserEntity {
        return LibraryUserEntity(
            id = id,
            fullName = fullName,
            barcode = barcode,
            issuedDate = issuedDate
        )
    }

    companion object {
        fun fromEntity(entity: LibraryUserEntity?): LibraryUserDataEntity? {
            // A null domain entity yields null rather than a data entity, so callers must handle
            // the nullable result.
            if (entity == null) return null
            return LibraryUserDataEntity(
                entity.id,
                entity.fullName,
                entity.barcode,
                entity.issuedDate
            )
        }
    }
}
