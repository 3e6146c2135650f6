/*
 * Parcels a vacancy's outside application site by hand: name and then link are written as strings
 * and read back in that order by the private constructor via CREATOR.
 */
package com.ixbefen.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.ixbefen.common.domain.entities.BaseEntity

/**
 * The outside site where a vacancy takes its applications.
 */
data class ThirdPartyPlatformEntity(
    val name: String?,
    val link: String?
) : BaseEntity {

    /**
     * Both fields are nullable, so nulls written by writeToParcel come back as null.
     */
    private constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(link)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ThirdPartyPlatformEntity> {
        override fun createFromParcel(parcel: Parcel): ThirdPartyPlatformEntity = ThirdPartyPlatformEntity(parcel)

        override fun newArray(size: Int): Array<ThirdPartyPlatformEntity?> = arrayOfNulls(size)
    }
}
