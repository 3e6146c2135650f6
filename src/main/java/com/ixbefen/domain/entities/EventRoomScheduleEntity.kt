/*
 * Holds one schedule entry made of start, end, kind, name and email strings, and can travel in a
 * parcel. writeToParcel and createFromParcel handle the five strings in the same order.
 * EventRoomEntity calls writeToParcel directly for its schedule list and rebuilds the entries
 * through CREATOR.
 */
package com.ixbefen.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.ixbefen.common.domain.entities.BaseEntity

data class EventRoomScheduleEntity(
    var start: String?,
    var end: String?,
    var kind: String? = null,
    var name: String? = null,
    var email: String? = null
) : BaseEntity, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(start)
        parcel.writeString(end)
        parcel.writeString(kind)
        parcel.writeString(name)
        parcel.writeString(email)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<EventRoomScheduleEntity> {
        /**
         * All five values are strings, so swapping two reads would not fail and would silently
         * swap their values.
         */
        override fun createFromParcel(parcel: Parcel): EventRoomScheduleEntity = EventRoomScheduleEntity(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<EventRoomScheduleEntity?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<EventRoomScheduleEntity> = Creator()
    }
}
