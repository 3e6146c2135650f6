/*
 * Holds an info item's id, title, description, link, image URL and two optional localized texts,
 * and passes them through an Android Parcel. The five strings go first, then each locale as a
 * presence flag plus its contents. CREATOR must read exactly this sequence, because a Parcel has
 * no field names and one misplaced read shifts every value after it.
 */
package ru.hse.hsepplicant.domain

import android.os.Parcel
import android.os.Parcelable
import com.ixbefen.common.domain.entities.BaseEntity

data class InfoEntity(
    val id: String? = null,
    val title: String? = null,
    val description: String? = null,
    val link: String? = null,
    val imageUrl: String? = null,
    val titleLocale: LocaleEntity? = null,
    val descriptionLocale: LocaleEntity? = null
) : BaseEntity {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(link)
        parcel.writeString(imageUrl)
        // Presence flag followed by the nested entity
        if (titleLocale == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            titleLocale.writeToParcel(parcel, flags)
        }
        // This second flag comes after all of titleLocale's bytes. With a title locale present,
        // the layout is five strings, 1, ru, en, then this flag.
        if (descriptionLocale == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            descriptionLocale.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<InfoEntity> = object : Parcelable.Creator<InfoEntity> {
            override fun createFromParcel(parcel: Parcel) = InfoEntity(
                id = parcel.readString(),
                title = parcel.readString(),
                description = parcel.readString(),
                link = parcel.readString(),
                imageUrl = parcel.readString(),
                titleLocale = if (parcel.readInt() == 0) null else LocaleEntity.CREATOR.createFromParcel(parcel),
                descriptionLocale = if (parcel.readInt() == 0) null else LocaleEntity.CREATOR.createFromParcel(parcel)
            )

            // Gives an array of the requested size filled with nulls, for code that unparcels
            // arrays of this type.
            override fun newArray(size: Int) = arrayOfNulls<InfoEntity>(size)
        }
    }
}
