/*
 * Carries a faculty's id, title and optional localized title through an Android Parcel.
 * writeToParcel writes the fields in a fixed order and CREATOR reads them back in that same order,
 * so a field added on one side must go at the same position on the other.
 */
package ru.hse.hsepplicant.domain

import android.os.Parcel
import android.os.Parcelable
import com.ixbefen.common.domain.entities.BaseEntity

data class FacultyEntity(
    val id: String? = null,
    val title: String? = null,
    val titleLocale: LocaleEntity? = null
) : BaseEntity {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        // Presence flag followed by the nested entity
        if (titleLocale == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            titleLocale.writeToParcel(parcel, flags)
        }
    }


    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<FacultyEntity> = object : Parcelable.Creator<FacultyEntity> {
            // Kotlin evaluates these arguments top to bottom, which keeps the reads in write
            // order. A 0 flag yields null and skips the locale read.
            override fun createFromParcel(parcel: Parcel) = FacultyEntity(
                id = parcel.readString(),
                title = parcel.readString(),
                titleLocale = if (parcel.readInt() == 0) null else LocaleEntity.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<FacultyEntity>(size)
        }
    }

}
