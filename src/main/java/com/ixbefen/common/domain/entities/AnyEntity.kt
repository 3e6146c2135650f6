package com.ixbefen.common.domain.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * Wraps any object (usually a list entry) so it can travel in a list of BaseEntity.
 */
data class AnyEntity(val obj: Any?) : BaseEntity {

    constructor(parcel: Parcel) : this(parcel.readValue(AnyEntity::class.java.classLoader))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(obj)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AnyEntity> {
        override fun createFromParcel(parcel: Parcel): AnyEntity = AnyEntity(parcel)

        override fun newArray(size: Int): Array<AnyEntity?> = arrayOfNulls(size)
    }
}
