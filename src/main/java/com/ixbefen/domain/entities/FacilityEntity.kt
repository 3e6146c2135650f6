/*
 * Holds a facility as a type plus an optional string and an optional boolean value, and can travel
 * in a parcel. writeToParcel and createFromParcel must keep the same field order. The nullable
 * boolean needs the extra flag described below.
 */
package com.ixbefen.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.ixbefen.common.domain.entities.BaseEntity

data class FacilityEntity(
    var type: String?,
    var stringValue: String?,
    var booleanValue: Boolean?
) : BaseEntity, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(stringValue)
        // 0 marks a null value; otherwise 1 is followed by the value itself
        val value = booleanValue
        if (value == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (value) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<FacilityEntity> {
        override fun createFromParcel(parcel: Parcel): FacilityEntity = FacilityEntity(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<FacilityEntity?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FacilityEntity> = Creator()
    }
}
