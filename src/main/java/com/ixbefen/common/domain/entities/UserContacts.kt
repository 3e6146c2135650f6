/*
 * Parcels a user's vk and tg contact strings, either of which may be null. writeToParcel and the
 * Parcel constructor use the same order, vk then tg, so reordering one side must be mirrored in
 * the other.
 */
package com.ixbefen.common.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class UserContacts(
    var vk: String?,
    var tg: String?     // nullable
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vk)
        parcel.writeString(tg)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserContacts> {
        override fun createFromParcel(parcel: Parcel): UserContacts =
            UserContacts(parcel)

        override fun newArray(size: Int): Array<UserContacts?> =
            arrayOfNulls(size)
    }
}
