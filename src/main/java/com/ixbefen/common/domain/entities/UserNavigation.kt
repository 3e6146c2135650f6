/*
 * Parcels room and then floor as ints, and the Parcel constructor reads them back in that order.
 */
package com.ixbefen.common.domain.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * Indoor navigation point of an office: room and floor.
 */
data class UserNavigation(
    var room: Int,
    var floor: Int
) : Parcelable {

    /**
     * Swapping these reads would silently exchange room and floor, since both are ints.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(room)
        parcel.writeInt(floor)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserNavigation> {
        override fun createFromParcel(parcel: Parcel): UserNavigation = UserNavigation(parcel)

        override fun newArray(size: Int): Array<UserNavigation?> = arrayOfNulls(size)
    }
}
