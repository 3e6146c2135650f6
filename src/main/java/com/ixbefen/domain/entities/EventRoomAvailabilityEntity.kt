/*
 * Carries a room's availability window, with start and end kept as optional strings, through an
 * Android Parcel. The private constructor reads the two values in the same order that
 * writeToParcel writes them.
 */
package com.ixbefen.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.ixbefen.common.domain.entities.BaseEntity

data class EventRoomAvailabilityEntity(
    var start: String?,
    var end: String?
): BaseEntity {
    /**
     * Unlike the building filter, these reads make no assertion, so a null start or end written by
     * writeString comes back as null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(start)
        parcel.writeString(end)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework rebuilds instances through createFromParcel, and newArray returns an array of
     * nulls.
     */
    companion object CREATOR : Parcelable.Creator<EventRoomAvailabilityEntity> {
        override fun createFromParcel(parcel: Parcel): EventRoomAvailabilityEntity {
            return EventRoomAvailabilityEntity(parcel)
        }

        override fun newArray(size: Int): Array<EventRoomAvailabilityEntity?> {
            return arrayOfNulls(size)
        }
    }
}
