package com.ixbefen.covid.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.ixbefen.common.domain.entities.BaseEntity

/**
 * A document of the covid form. An uploaded document has an id; a document picked on the device
 * and not sent yet has only its name and localPath.
 */
data class CovidDocumentEntity(
    val id: String? = null,
    val name: String? = null,
    val url: String? = null,
    val status: String? = null,
    val comment: String? = null,
    val localPath: String? = null
) : BaseEntity {

    /**
     * True while the document exists only on the device.
     */
    val isLocal: Boolean
        get() = id == null && localPath != null

    override fun describeContents(): Int = 0

    /**
     * Field order here must match createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(url)
        out.writeString(status)
        out.writeString(comment)
        out.writeString(localPath)
    }

    companion object {
        const val DOCUMENT_STATUS_NEW = "DOCUMENT_STATUS_NEW"
        const val DOCUMENT_STATUS_ACCEPTED = "DOCUMENT_STATUS_ACCEPTED"
        const val DOCUMENT_STATUS_REJECTED = "DOCUMENT_STATUS_REJECTED"

        @JvmField
        val CREATOR = object : Parcelable.Creator<CovidDocumentEntity> {
            override fun createFromParcel(parcel: Parcel): CovidDocumentEntity = parcel.run {
                CovidDocumentEntity(
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString()
                )
            }

            override fun newArray(size: Int): Array<CovidDocumentEntity?> = arrayOfNulls(size)
        }
    }
}
