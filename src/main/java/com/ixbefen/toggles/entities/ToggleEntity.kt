/*
 * Parcels a toggle by hand. writeToParcel and the Parcel constructor must handle name, value and
 * enabled in the same order, and CREATOR rebuilds instances from that.
 */
package com.ixbefen.toggles.entities

import android.os.Parcel
import android.os.Parcelable
import com.ixbefen.common.domain.entities.BaseEntity

/**
 * One feature toggle: its name, whether it is on, and an optional value.
 */
data class ToggleEntity(
    val name: String,
    val value: String?,
    val enabled: Boolean
) : BaseEntity {

    /**
     * A null name reads back as an empty string. enabled is stored as 1 or 0, and any non-zero int
     * reads back as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
        parcel.writeInt(if (enabled) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ToggleEntity> {
        override fun createFromParcel(parcel: Parcel): ToggleEntity = ToggleEntity(parcel)

        override fun newArray(size: Int): Array<ToggleEntity?> = arrayOfNulls(size)
    }
}
