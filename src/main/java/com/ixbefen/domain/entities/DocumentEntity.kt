/*
 * Parcels a project file's link, title, size and MIME type by hand, reading them back in the order
 * writeToParcel writes them.
 */
package com.ixbefen.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.ixbefen.common.domain.entities.BaseEntity

/**
 * A file attached to a project. size is in bytes.
 */
data class DocumentEntity(
    val link: String,
    val title: String?,
    val size: Long?,
    val mime: String?
) : BaseEntity {

    /**
     * A null link read back becomes an empty string. size goes through readValue, so a missing
     * size stays null instead of turning into 0.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(link)
        parcel.writeString(title)
        parcel.writeValue(size)
        parcel.writeString(mime)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DocumentEntity> {
        override fun createFromParcel(parcel: Parcel): DocumentEntity = DocumentEntity(parcel)

        override fun newArray(size: Int): Array<DocumentEntity?> = arrayOfNulls(size)
    }
}
