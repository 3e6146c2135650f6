/*
 * Holds three optional contact strings and lets Android carry them in a Parcel. CREATOR rebuilds
 * an instance through the private parcel constructor, which must read the fields in the same order
 * that writeToParcel writes them: email, phone, telegram.
 */
package com.ixbefen.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class CvContactEntity(
    var email: String? = null,
    var phone: String? = null,
    var telegram: String? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),

        )

    /**
     * No null flag is needed here, because writeString stores a null that readString returns as
     * null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeString(telegram)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CvContactEntity> = object : Parcelable.Creator<CvContactEntity> {
            override fun createFromParcel(parcel: Parcel): CvContactEntity {
                return CvContactEntity(parcel)
            }

            override fun newArray(size: Int): Array<CvContactEntity?> {
                return arrayOfNulls<CvContactEntity>(size)
            }
        }
    }
}
