/*
 * Moves a user's address label, presence and phone fields, plus an optional UserNavigation,
 * between Android Parcels. writeToParcel writes six strings in declaration order, then an int
 * flag, then the navigation's own fields only when the flag is 1. The Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so both sides must change together.
 */
package com.ixbefen.common.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class UserAddressEntity(
    var label: String?,
    var presenceType: String?,
    var presenceTime: String?,
    var phoneInternal: String?,
    var phoneInternalExt: String?,
    var phoneWork: String?,
    var navigation: UserNavigation? = null // вложенный объект navigation
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        null
    ) {
        // 0 marks a missing navigation, otherwise its fields follow
        navigation = if (parcel.readInt() == 0) null else UserNavigation.CREATOR.createFromParcel(parcel)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(presenceType)
        parcel.writeString(presenceTime)
        parcel.writeString(phoneInternal)
        parcel.writeString(phoneInternalExt)
        parcel.writeString(phoneWork)
        // Copied to a local val so that the null check smart-casts the mutable property for the
        // call below.
        val navigation = navigation
        if (navigation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            navigation.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserAddressEntity> {
        override fun createFromParcel(parcel: Parcel): UserAddressEntity =
            UserAddressEntity(parcel)

        override fun newArray(size: Int): Array<UserAddressEntity?> =
            arrayOfNulls(size)
    }
}
