/*
 * Keeps optional email, telegram and phone values and makes them Parcelable by writing the three
 * strings in that order. The private Parcel constructor reads them back by position, so both sides
 * must change together.
 */
package com.ixbefen.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.ixbefen.common.domain.entities.BaseEntity

data class ContactEntity(
    var email: String?,
    var telegram: String?,
    var phone: String?
) : BaseEntity, Parcelable {

    companion object CREATOR : Parcelable.Creator<ContactEntity> {
        override fun createFromParcel(parcel: Parcel): ContactEntity {
            return ContactEntity(parcel)
        }

        override fun newArray(size: Int): Array<ContactEntity?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString())

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(telegram)
        parcel.writeString(phone)
    }
}
