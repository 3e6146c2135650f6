/*
 * Parcels the two names as strings, isMain as a boxed value and the chief as a nested parcelable,
 * and reads them all back in write order.
 */
package com.ixbefen.common.domain.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * One staff position of a user: the post, its unit, whether it is the main one, and the chief.
 */
data class StaffPositionEntity(
    var positionName: String?,
    var unitName: String?,
    var isMain: Boolean?,
    var chiefDataEntity: UserEntity?
) : BaseEntity {

    /**
     * isMain goes through writeValue and readValue, so null stays null instead of becoming false,
     * and anything that is not a Boolean reads as null; the chief is rebuilt through the
     * UserEntity class loader.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readParcelable(UserEntity::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(positionName)
        parcel.writeString(unitName)
        parcel.writeValue(isMain)
        // Writes the whole chief UserEntity, including its own lists, inside this parcel.
        parcel.writeParcelable(chiefDataEntity, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StaffPositionEntity> {
        override fun createFromParcel(parcel: Parcel): StaffPositionEntity =
            StaffPositionEntity(parcel)

        override fun newArray(size: Int): Array<StaffPositionEntity?> = arrayOfNulls(size)
    }
}
