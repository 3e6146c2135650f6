/*
 * Holds two optional strings, ru and en, and writes them to a Parcel in that order. It writes no
 * presence flag of its own: FacultyEntity and InfoEntity write one before calling it and check it
 * before calling CREATOR.
 */
package ru.hse.hsepplicant.domain

import android.os.Parcel
import android.os.Parcelable
import com.ixbefen.common.domain.entities.BaseEntity

data class LocaleEntity(
    val ru: String? = null,
    val en: String? = null
) : BaseEntity {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ru)
        parcel.writeString(en)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<LocaleEntity> = object : Parcelable.Creator<LocaleEntity> {
            override fun createFromParcel(parcel: Parcel) = LocaleEntity(
                ru = parcel.readString(),
                en = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<LocaleEntity>(size)
        }
    }
}
