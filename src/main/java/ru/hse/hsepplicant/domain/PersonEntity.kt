/*
 * A parcelable person with an optional localized title and about text. writeToParcel and CREATOR
 * must handle the same fields in the same order, since the parcel carries no field names.
 */
package ru.hse.hsepplicant.domain

import android.os.Parcel
import android.os.Parcelable
import com.ixbefen.common.domain.entities.BaseEntity

/**
 * A person presenting a program, such as its academic supervisor.
 */
data class PersonEntity(
    val id: String? = null,
    val title: String? = null,
    val titleLocale: LocaleEntity? = null,
    val about: String? = null,
    val aboutLocale: LocaleEntity? = null,
    val link: String? = null,
    val avatarImageUrl: String? = null
) : BaseEntity {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Written inline; each locale is preceded by a 0/1 presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        // LocaleEntity is written inline, with no type marker, so the reader must know the type.
        // It reads the flag, then calls LocaleEntity.CREATOR only for 1.
        if (titleLocale == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            titleLocale.writeToParcel(parcel, flags)
        }
        parcel.writeString(about)
        if (aboutLocale == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            aboutLocale.writeToParcel(parcel, flags)
        }
        parcel.writeString(link)
        parcel.writeString(avatarImageUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PersonEntity> = object : Parcelable.Creator<PersonEntity> {
            // Kotlin evaluates named arguments in the order they are written here, so the reads
            // follow the write order exactly. Reordering them would misread every later field.
            override fun createFromParcel(parcel: Parcel) = PersonEntity(
                id = parcel.readString(),
                title = parcel.readString(),
                titleLocale = if (parcel.readInt() == 0) null else LocaleEntity.CREATOR.createFromParcel(parcel),
                about = parcel.readString(),
                aboutLocale = if (parcel.readInt() == 0) null else LocaleEntity.CREATOR.createFromParcel(parcel),
                link = parcel.readString(),
                avatarImageUrl = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<PersonEntity>(size)
        }
    }
}
