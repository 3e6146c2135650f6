/*
 * Holds one history entry (date, action name, IP, place, device name and device type) as nullable
 * strings that can be flattened into an Android Parcel and rebuilt from it. writeToParcel writes
 * the six fields in a fixed order, and Creator reads them back in that same order, so both lists
 * must change together.
 */
package com.ixbefen.domain.entities

import android.os.Parcel
import android.os.Parcelable

import com.ixbefen.common.domain.entities.BaseEntity

data class HistoryRecordEntity(
    val date: String? = null,
    val action_name: String? = null,
    val ip: String? = null,
    val place: String? = null,
    val device_name: String? = null,
    val device_type: String? = null
) : BaseEntity {

    /**
     * Nulls are written as null strings and readString returns them as null, so each field
     * round-trips unchanged.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(action_name)
        parcel.writeString(ip)
        parcel.writeString(place)
        parcel.writeString(device_name)
        parcel.writeString(device_type)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<HistoryRecordEntity> {
        override fun createFromParcel(parcel: Parcel): HistoryRecordEntity {
            return HistoryRecordEntity(
                date = parcel.readString(),
                action_name = parcel.readString(),
                ip = parcel.readString(),
                place = parcel.readString(),
                device_name = parcel.readString(),
                device_type = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HistoryRecordEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryRecordEntity> = Creator()
    }
}
