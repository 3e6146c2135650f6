/*
 * Parcels a vacancy description block by hand: header and then content are written as strings and
 * read back in that order by the private constructor, reached through CREATOR.
 */
package com.ixbefen.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.ixbefen.common.domain.entities.BaseEntity

/**
 * A titled part of a vacancy description; content is HTML.
 */
data class DescriptionBlockEntity(
    val header: String?,
    val content: String?
) : BaseEntity {

    /**
     * Both fields are nullable, so nulls survive the round trip unchanged.
     */
    private constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        parcel.writeString(content)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DescriptionBlockEntity> {
        override fun createFromParcel(parcel: Parcel): DescriptionBlockEntity = DescriptionBlockEntity(parcel)

        override fun newArray(size: Int): Array<DescriptionBlockEntity?> = arrayOfNulls(size)
    }
}
